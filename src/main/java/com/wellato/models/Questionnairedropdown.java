/*
 * Holds a choice Id and its text. toString returns the Id, so string rendering shows the number,
 * or null when the Id is unset.
 */
package com.wellato.models;

import android.util.Log;

public class Questionnairedropdown {

	private Integer Id;
	private String choiceText;
	
	 public Integer getId() {
			return Id;
		}
		public void setId(Integer id) {
			Id = id;
		}
	    public String getChoiceText() {
	        return choiceText;
	    }
	    public void setChoiceText(String choicetext) {
	    	// Each assigned text is logged under the tag Choicetext before it is stored.
	    	Log.d("Choicetext", String.valueOf(choicetext));
	        this.choiceText = choicetext;
	    }

    @Override
    public String toString() {
        return ""+Id;
    }
}
