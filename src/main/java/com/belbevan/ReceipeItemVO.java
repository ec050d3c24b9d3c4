/*
 * Holder for one category item's id, name and video reference; Receipe_Category forwards the name
 * and video to the detail screen.
 */
package com.belbevan;

public class ReceipeItemVO 
{

	int receipe_id;
	String receipe_video;
	String receipe_name;
	public ReceipeItemVO(int receipe_id, String receipe_name,String receipe_video) {
		super();
		this.receipe_id=receipe_id;
		this.receipe_name=receipe_name;
		this.receipe_video=receipe_video;
	}
	public int getReceipe_id() {
		return receipe_id;
	}
	public String getReceipe_video() {
		return receipe_video;
	}
	public String getReceipe_name() {
		return receipe_name;
	}
	
	
}
