package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.sellerio.howtodrawallbleach.R;

/**************************************
 * Splash_Activity class is used to 
 * display logo of the app in a delay
 * of two seconds
 **************************************/
public class Splash_Activity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        // Hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.splash);
      
    	// Thread with a delay of 2 seconds
    	Thread splashThread = new Thread() {
    	     @Override
    	     public void run() {
    	        try {
    	            int waited = 0;
    	            // Sleeps in 100 ms steps until 2000 ms have passed, so the splash shows for
    	            // about two seconds.
    	            while(waited < 2000) {
    	                sleep(100);
    	                waited += 100;
    	            }
    	        } catch (InterruptedException e) {
    	            // do nothing
    	        } finally {
    	            // This runs even after an interrupt, so the app still moves on. finish removes
    	            // the splash from the back stack.
    	            finish();
    	            Intent i = new Intent(getApplicationContext(), Home_Activity.class);
  	                startActivity(i);
    	        }
    	    }
    	};
    	splashThread.start();
    }
}
