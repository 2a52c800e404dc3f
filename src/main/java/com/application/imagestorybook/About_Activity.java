package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.sellerio.howtodrawallbleach.R;

/****************************************************
* About_Activity class is used to display the
* about screen of the app
*****************************************************/
public class About_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

	  // Hide the title bar
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      super.onCreate(savedInstanceState);
      // The title request above must come before setContentView, because window features are fixed
      // once content is set.
      setContentView(R.layout.about_activity);    
	}

}
