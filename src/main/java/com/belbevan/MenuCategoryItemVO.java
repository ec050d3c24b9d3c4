/*
 * Holder for one menu category's id, name and image reference; MenuActivity sends the name on as
 * the category key.
 */
package com.belbevan;

public class MenuCategoryItemVO 
{
	private String item_name;
	private String item_image;
	private int item_id;
	public MenuCategoryItemVO(int item_id, String item_name,String itemImage) 
	{
		super();
		this.item_id=item_id;
		this.item_name=item_name;
		this.item_image=itemImage;
	}
	public String getItem_image() {
		return item_image;
	}
	public String getItem_name() {
		return item_name;
	}
	public int getItem_id() {
		return item_id;
	}
	
	
}
