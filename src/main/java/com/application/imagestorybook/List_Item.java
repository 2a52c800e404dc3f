/*
 * Holds one image file name, relative to its asset folder, for ListView_Adapter to load.
 */
package com.application.imagestorybook;

/**
 * One cell of the step grid: the file name of one image in the asset folder.
 */
public class List_Item {

	private String img;

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}
}
