/*
 * Feeds hand-built XML through handlers that need Android, using the parse, doc, rec, root and
 * join helpers. ClockinStatusHandler and MyClockNameHandler are checked by reading the rows they
 * wrote back from DatabaseHandler. The other handlers are checked through the lists or objects
 * they return. Each case puts "&amp;" in a text field and expects "&" back, so text split around
 * the entity must be joined into one value.
 */
package com.wellato.xmlhandlers;

import static com.wellato.xmlhandlers.XmlParse.doc;
import static com.wellato.xmlhandlers.XmlParse.join;
import static com.wellato.xmlhandlers.XmlParse.parse;
import static com.wellato.xmlhandlers.XmlParse.rec;
import static com.wellato.xmlhandlers.XmlParse.root;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wellato.models.*;
import com.wellato.productionapp.com.wellato.productionapp.manager.DatabaseHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Handlers that need Android: the two that store through DatabaseHandler, and those whose handler
 * or models log through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidHandlersTest {

    /**
     * The handlers that store rows open DatabaseHandler through this context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clockinStatusStoresEachStatus() throws Exception {
        // The second record has only EmployeeId and is still stored as a row, so missing fields do
        // not stop a row being written.
        parse(new ClockinStatusHandler(context), root("WellatoTimeClock",
                rec("TimeClockStatus", "EmployeeId", "42", "Status", "In", "IsClockOutRequired", "True",
                        "TimeClockId", "88", "DateClockedIn", "D", "EmployeeName", "Ann&amp;1")
                        + rec("TimeClockStatus", "EmployeeId", "43")));
        List<ClockStatus> rows = new DatabaseHandler(context).getListTime_Clock_Status();
        assertEquals(2, rows.size());
        ClockStatus s = rows.get(0);
        // join puts "|" between the values, so one string covers every column in the order listed.
        assertEquals("42|Ann&1|In|True|88|D", join(s.getEmployeeId(), s.getEmployeeName(), s.getStatus(),
                s.getIsClockOutRequired(), s.getTimeClockId(), s.getDateClockedIn()));
        assertEquals("43", rows.get(1).getEmployeeId());
    }

    @Test
    public void myClockNameStoresEachChildEmployee() throws Exception {
        // The XML element ClockInTime must end up in the value that getDateClockedIn returns.
        parse(new MyClockNameHandler(context), doc("WellatoChildEmployees", "ChildEmployee",
                "ChildEmployeeId", "12", "ChildEmployeeName", "Bo&amp;1", "PhotoURL", "p.png", "Status", "Out",
                "IsClockedIn", "False", "TimeClockId", "9", "ClockInTime", "T"));
        MyClock c = new DatabaseHandler(context).ListofCrewDetail().get(0);
        assertEquals("12|Bo&1|p.png|Out|False|9|T", join(c.getChildEmployeeId(), c.getChildEmployeeName(),
                c.getPhotoURL(), c.getStatus(), c.getIsClockedIn(), c.getTimeClockId(), c.getDateClockedIn()));
    }

    @Test
    public void retrieveInitialQuestions() throws Exception {
        // Each CustomerQuestion element becomes one entry in the list that getquestions returns.
        List<RetrieveInitialQuestion> list = parse(new RetrieveInitialQuestionHandler(), doc(
                "WellatoCustomerQuestionnaire", "CustomerQuestion", "Id", "3", "Question", "Pets?&amp;1",
                "QuestionType", "YesNo", "QuestionTypeId", "2")).getquestions();
        assertEquals(1, list.size());
        RetrieveInitialQuestion q = list.get(0);
        assertEquals("3|Pets?&1|YesNo|2", join(q.id, q.question, q.questionType, q.questionTypeId));
    }

    @Test
    public void customerQuestionChoice() throws Exception {
        List<Questionnairedropdown> list = parse(new CustomerQuestionChoicehandler(), doc(
                "WellatoCustomerQuestionChoice", "CustomerQuestionChoice", "Id", "4", "ChoiceText", "No&amp;1")).getlist();
        assertEquals(1, list.size());
        Questionnairedropdown d = list.get(0);
        assertEquals("4|No&1", join(d.getId(), d.getChoiceText()));
    }

    @Test
    public void customerQuestionnaireResponse() throws Exception {
        // The handler keeps a single response object, read through getresponse, instead of a list.
        CustomerQuestionnaireResponse r = parse(new CustomerQuestionnaireResponseHandler(), doc(
                "WellatoCustomerQuestionResponses", "CustomerQuestionResponse", "Id", "1", "QuestionType", "Choice",
                "ResponseText", "ok", "QuestionnaireQuestionChoiceId", "2", "QuestionnaireQuestionTypeId", "3",
                "ChoiceText", "Yes&amp;1")).getresponse();
        assertEquals("1|Choice|ok|2|3|Yes&1", join(r.getId(), r.getQuestionType(), r.getResponseText(),
                r.getQuestionChoiceId(), r.getQuestionTypeId(), r.getChoiceText()));
    }

    @Test
    public void productQuestionResponse() throws Exception {
        ProductQuestionResponse r = parse(new ProductQuestionResponseHandler(), doc("WellatoResponses",
                "ProductQuestionResponse", "Id", "1", "ProductQuestionTypeId", "2", "ProductQuestionChoiceId", "3",
                "ResponseText", "ok", "ChoiceText", "Red&amp;1", "QuestionType", "Choice")).getItem();
        // The XML elements arrive in a different order from the getters, so this checks that each
        // element reaches its own field.
        assertEquals("1|2|3|ok|Red&1|Choice", join(r.getResponseId(), r.getProductQuestionTypeId(),
                r.getProductQuestionChoiceId(), r.getResponseText(), r.getChoiceText(), r.getQuestionType()));
    }
}
