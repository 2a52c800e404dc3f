/*
 * Plain value holder for the entries in Model.Items: Image is loaded from the root of the app's
 * assets, and Folder is passed to List_Activity as the "Folder" extra.
 */
package com.application.imagestorybook;

/**
 * One character of the home grid: its id, picture file at the assets root, name and the asset
 * folder that holds its drawing steps.
 */
public class CatItem {

	public int Id;
	public String Image;
	public String Name;
	public String Folder;

	public CatItem(int id, String image, String name, String folder) {
		Id = id;
		Image = image;
		Name = name;
		Folder = folder;
	}
}
