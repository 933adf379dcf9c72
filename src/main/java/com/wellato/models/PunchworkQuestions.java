/*
 * Holds one question with its text, a type label and a type id, plus the answer recorded for it as
 * a choice id and free response text. Equality looks only at Id, so two instances with different
 * text or answers are equal when their Ids match, and two instances whose Ids are both null are
 * equal too.
 */
package com.wellato.models;

public class PunchworkQuestions {

	private Integer Id;
    private String punchworkqstn;
    private String punchworkqstntype;
    private Integer punchworkqstntypeId;
    /**
     * choiceId starts at 0 and responseText starts as the empty string, so an unanswered question
     * reports these values rather than null.
     */
    private Integer choiceId = 0;
    private String responseText = "";

   public Integer getId() {
		return Id;
	}
	public void SetId(Integer Id) {
		this.Id = Id;
	}
    public String getpunchworkQstns() {
        return punchworkqstn;
    }
    public void setpunchworkQstns(String questions) {
        this.punchworkqstn = questions;
    }

    public String getpunchworkQstnstype() {
        return punchworkqstntype;
    }
    public void setpunchworkQstnstype(String questionstype) {
        this.punchworkqstntype = questionstype;
    }

    public Integer getpunchworkQstnstypeId() {
        return punchworkqstntypeId;
    }
    public void setpunchworkQstnstypeId(Integer questionstypeId) {
        this.punchworkqstntypeId = questionstypeId;
    }

	public Integer getChoiceId() {
		return choiceId;
	}
	public void setChoiceId(Integer choiceId) {
		this.choiceId = choiceId;
	}
	public String getResponseText() {
		return responseText;
	}
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

    @Override
    public String toString() {
        // Labels and values are joined with no separator: an empty response, choice 0 and type
        // Text give responseTextchoiceId0punchworkqstntypeText.
        return "responseText"+responseText+"choiceId"+choiceId+"punchworkqstntype"+punchworkqstntype;
    }

    @Override
    public boolean equals(Object object){
    	
    	boolean sameId=false;
    	if(object instanceof PunchworkQuestions){
        	
    		PunchworkQuestions other= (PunchworkQuestions) object;
    		// compare the ids by value, not by reference
    		if(other.getId() == null ? this.getId() == null : other.getId().equals(this.getId())){
    			sameId=true;
    		}
    		else{
    			sameId=false;
    		}
        
    	}
 
       return sameId;
   }
    
}
