/*
 * Write-only body that sends up to three question and answer pairs as flat, numbered keys beside
 * the lead id. Each pair is set through its own two setters, and nothing here checks that a
 * question has a matching answer.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answers to the additional sign-up questions, sent with the lead id.
 */
public class AdditionalQuestionRequest {

    /**
     * Boxed Integer; if it is never set it stays null and, under Gson's default settings, the
     * "lead_id" key is left out.
     */
    @SerializedName("lead_id")
    @Expose
    private Integer leadId;

    /**
     * Set both fields of a pair, e.g. setQuestionOne with setAnswerOne; an answer set without its
     * question reaches the body alone.
     */
    @SerializedName("question_one")
    @Expose
    private String questionOne;

    @SerializedName("answer_one")
    @Expose
    private String answerOne;

    @SerializedName("question_two")
    @Expose
    private String questionTwo;

    @SerializedName("answer_two")
    @Expose
    private String answerTwo;

    @SerializedName("question_three")
    @Expose
    private String questionThree;

    @SerializedName("answer_three")
    @Expose
    private String answerThree;

    public void setLeadId(Integer leadId) {
        this.leadId = leadId;
    }

    public void setQuestionOne(String questionOne) {
        this.questionOne = questionOne;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public void setQuestionTwo(String questionTwo) {
        this.questionTwo = questionTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public void setQuestionThree(String questionThree) {
        this.questionThree = questionThree;
    }

    public void setAnswerThree(String answerThree) {
        this.answerThree = answerThree;
    }
}
