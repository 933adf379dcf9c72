/*
 * Checks rules shared by all the parsers rather than the fields of one reply, both for every list
 * handler in one table and for a few single-record handlers. Each Case holds how to make a
 * handler, how to read its list back, and which element names its reply uses. parseInto builds a
 * one-record document through XmlParse.doc and runs it through the namespace-aware SAX parse. Each
 * test loops over LISTS, so a new handler needs one Case line to be held to every rule. Handlers
 * whose getters or rules differ are checked on their own after each loop.
 */
package com.wellato.xmlhandlers;

import static com.wellato.xmlhandlers.XmlParse.doc;
import static com.wellato.xmlhandlers.XmlParse.join;
import static com.wellato.xmlhandlers.XmlParse.parse;
import static com.wellato.xmlhandlers.XmlParse.rec;
import static com.wellato.xmlhandlers.XmlParse.root;
import static org.junit.Assert.assertEquals;

import com.wellato.models.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.helpers.DefaultHandler;

/** Rules the handlers state in their comments (Robolectric: some models log). */
@RunWith(RobolectricTestRunner.class)
public class HandlerRulesTest {

    /** A list handler, its reply's root and record names, a text field and a numeric field (or null). */
    static final class Case {
        /**
         * Builds a fresh handler on each call, so one check's parse leaves nothing behind for the
         * next; rootElementStartsNewList reuses one handler on purpose.
         */
        final Supplier<DefaultHandler> make;
        /**
         * A function rather than a fixed call because the getter names differ from handler to
         * handler (getItemsList, getItemList, getlist, getItem).
         */
        final Function<DefaultHandler, List<?>> list;
        final String root, rec, text, num;

        /**
         * The casts are unchecked because H is erased. The constructor takes make and list with
         * the same H, and the tests only hand list a handler that make produced, so the cast
         * inside list matches the handler's real type.
         */
        @SuppressWarnings("unchecked")
        <H extends DefaultHandler> Case(Supplier<H> make, Function<H, List<?>> list, String... n) {
            this.make = (Supplier<DefaultHandler>) make;
            this.list = h -> list.apply((H) h);
            // n holds the root, record, text-field and optional numeric-field names in that order.
            // For example, the DealerHandler case passes three names, so num is null and
            // emptyNumbersReadAsZero skips it.
            root = n[0]; rec = n[1]; text = n[2]; num = n.length > 3 ? n[3] : null;
        }

        /**
         * Wraps the key/value pairs in one record under the case's root, parses them into h and
         * returns h's list. Calling it twice on one handler therefore shows whether the second
         * parse replaces or extends the first list.
         */
        List<?> parseInto(DefaultHandler h, String... kv) throws Exception {
            return list.apply(parse(h, doc(root, rec, kv)));
        }
    }

    /**
     * One entry per reply kind, not per handler. PaymentMethodHandler appears twice because its
     * credit-card reply uses other root and record names. ChangeOrderHandler and ProductsHandler
     * share one reply shape but are checked on different numeric fields.
     */
    static final List<Case> LISTS = Arrays.asList(
            new Case(ChangeCrewHandler::new, ChangeCrewHandler::getItemsList, "WellatoAvailableCrew", "Employee", "Status", "ChildEmployeeId"),
            new Case(ChangeOrderHandler::new, ChangeOrderHandler::getItemsList, "WellatoProjectBoundProducts", "BoundProduct", "Product", "ProductId"),
            new Case(CreateReferralHandler::new, CreateReferralHandler::getItemList, "WellatoDealerTrucks", "TruckServiceAndDotMileageRecords", "TruckMake"),
            new Case(CustomQuestionnaireChoiceHandler::new, CustomQuestionnaireChoiceHandler::getlist, "WellatoCustomerQuestionChoice", "CustomerQuestionChoice", "ChoiceText", "Id"),
            new Case(CustomerCheckListHandler::new, CustomerCheckListHandler::getItemsList, "WellatoFinalCheckList", "CheckList", "Name"),
            new Case(CustomerPhoneHandler::new, CustomerPhoneHandler::getItemList, "WellatoCustomerPhoneNumbers", "CustomerPhone", "Phone", "CustomerId"),
            new Case(CustomerQuestionChoicehandler::new, CustomerQuestionChoicehandler::getlist, "WellatoCustomerQuestionChoice", "CustomerQuestionChoice", "ChoiceText", "Id"),
            new Case(CustomersHandler::new, CustomersHandler::getItemsList, "WellatoSearch", "Customer", "CustomerName", "CustomerId"),
            new Case(DealerHandler::new, DealerHandler::getItemsList, "WellatoDealers", "Dealer", "DealerName"),
            new Case(MaterialsHandler::new, MaterialsHandler::getItemsList, "WellatoMaterials", "Material", "Name", "Id"),
            new Case(MaterialsUsedHandler::new, MaterialsUsedHandler::getItemsList, "WellatoMaterialsUsed", "MaterialsUsed", "MaterialName", "Quantity"),
            new Case(MyScheduleHandler::new, MyScheduleHandler::getItemsList, "WellatoProductionSchedule", "DailyProduction", "City", "projecttypeid"),
            new Case(NewChangeOrderXMLHandler::new, NewChangeOrderXMLHandler::getItemsList, "WellatoProducts", "Product", "Name", "Id"),
            new Case(OrdinalHandler::new, OrdinalHandler::getItemsList, "BoundProductsOrdinals", "ProductOrdinal", "ProductName", "ProductId"),
            new Case(PaymentMethodHandler::new, PaymentMethodHandler::getItemsList, "WellaToPaymentMethods", "PaymentMethod", "MethodName", "Id"),
            new Case(PaymentMethodHandler::new, PaymentMethodHandler::getItemsList, "WellatoCCTypes", "CreditCard", "Type", "Id"),
            new Case(PaymentTypeHandler::new, PaymentTypeHandler::getItemsList, "WellatoPaymentTypes", "PaymentType", "Type", "Id"),
            new Case(ProductQuestionsHandler::new, ProductQuestionsHandler::getItemsList, "WellatoProductQuestionnaire", "ProductQuestion", "Question", "QuestionTypeId"),
            new Case(ProductsHandler::new, ProductsHandler::getItemsList, "WellatoProjectBoundProducts", "BoundProduct", "Product", "Units"),
            new Case(ProductsQuestionChoiceHandler::new, ProductsQuestionChoiceHandler::getItemsList, "WellatoProductQuestionChoice", "ProductQuestionChoice", "ChoiceText", "Id"),
            new Case(ProjectNotesHandler::new, ProjectNotesHandler::getItemsList, "WellatoProjectNotes", "ProjectNotes", "Note"),
            new Case(PunchListHandler::new, PunchListHandler::getItemsList, "WellatoPunchworkItems", "PunchworkItem", "Description", "PunchworkTypeId"),
            new Case(PunchworkQuestionsHandler::new, PunchworkQuestionsHandler::getItem, "WellatoPunchworkQuestions", "PunchworkQuestion", "Question"),
            new Case(QuestionDropdownHandler::new, QuestionDropdownHandler::getlist, "WellatoPunchworkQuestionChoice", "PunchworkQuestionChoice", "ChoiceText", "Id"),
            new Case(TruckAttachmentsHandler::new, TruckAttachmentsHandler::getItemsList, "WellatoTruckAttachments", "TruckAttachment", "TruckMake", "TruckId"),
            new Case(TruckServiceDotHandler::new, TruckServiceDotHandler::getItemList, "WellatoDealerTrucks", "TruckServiceAndDotMileageRecords", "Note"),
            new Case(ViewAttachmentsHandler::new, ViewAttachmentsHandler::getItemsList, "WellatoAttachments", "Attachment", "AttachmentURL"),
            new Case(VideosHandler::new, VideosHandler::getItemsList, "WellatoVideos", "Video", "Title", "Id"));

    @Test
    public void recordsAreKeptOnlyAfterSomeText() throws Exception {
        for (Case c : LISTS) {
            // A record whose only child is the text field, left empty, is expected to be dropped,
            // so the size must be 0. The record name is the assertion message, so a failure names
            // its case.
            assertEquals(c.rec, 0, c.parseInto(c.make.get(), c.text, "").size());
        }
        // PunchworkTypeHandler states the opposite: its latch starts at 1, so every type is kept.
        assertEquals(1, parse(new PunchworkTypeHandler(), doc("WellatoPunchworkTypes", "PunchworkType", "Type", ""))
                .getTypes().size());
    }

    @Test
    public void rootElementStartsNewList() throws Exception {
        for (Case c : LISTS) {
            DefaultHandler h = c.make.get();
            c.parseInto(h, c.text, "a");
            // After parsing a and then b into the same handler the list must hold 1 record, not 2.
            // The start of the root element must therefore clear what the earlier parse left.
            assertEquals(c.rec, 1, c.parseInto(h, c.text, "b").size());
        }
        // PunchworkTypeHandler is kept out of LISTS because its getter is getTypes and, as noted
        // above, it keeps records with empty text, so the shared loops would fail for it.
        PunchworkTypeHandler h = new PunchworkTypeHandler();
        parse(h, doc("WellatoPunchworkTypes", "PunchworkType", "Type", "a"));
        assertEquals(1, parse(h, doc("WellatoPunchworkTypes", "PunchworkType", "Type", "b")).getTypes().size());
    }

    @Test
    public void emptyNumbersReadAsZero() throws Exception {
        for (Case c : LISTS) {
            if (c.num != null) {
                // The empty number comes before the text a, and the record is still expected to
                // survive. An empty numeric element must read as zero instead of throwing or
                // dropping the record.
                assertEquals(c.rec, 1, c.parseInto(c.make.get(), c.num, "", c.text, "a").size());
            }
        }
        // intValue is called on the boxed id, so this also fails if an empty Id leaves the field
        // null rather than 0.
        assertEquals(0, parse(new PunchworkTypeHandler(), doc("WellatoPunchworkTypes", "PunchworkType", "Id", ""))
                .getTypes().get(0).getId().intValue());
        // The root is just R, so these handlers are expected to pick up the record without
        // checking the root's name.
        ProductQuestionResponse r = parse(new ProductQuestionResponseHandler(), doc("R", "ProductQuestionResponse",
                "Id", "", "ProductQuestionTypeId", "", "ProductQuestionChoiceId", "", "ResponseText", "x")).getItem();
        // All three ids were empty, which gives 0|0|0 once joined.
        assertEquals("0|0|0", join(r.getResponseId(), r.getProductQuestionTypeId(), r.getProductQuestionChoiceId()));
        CustomerQuestionnaireResponse q = parse(new CustomerQuestionnaireResponseHandler(), doc("R",
                "CustomerQuestionResponse", "Id", "", "QuestionnaireQuestionChoiceId", "",
                "QuestionnaireQuestionTypeId", "")).getresponse();
        assertEquals("0|0|0", join(q.getId(), q.getQuestionChoiceId(), q.getQuestionTypeId()));
    }

    @Test
    public void singleRecordHandlersSkipEmptyElements() throws Exception {
        // Each handler gets an empty id element and an empty text element inside its own record
        // name.
        CustomerInfo c = parse(new CustomerHandler(), doc("R", "Customer", "Id", "", "City", "")).getItem();
        JobInfo j = parse(new JobInfoHandler(), doc("R", "DailyProduction", "JobId", "", "City", "")).getItem();
        MyTruck t = parse(new MyTruckHandler(), doc("R", "TrucksAssociated", "TruckId", "", "Year", "")).getItem();
        Project p = parse(new ProjectHandler(), doc("R", "Project", "ProjectId", "", "City", "")).getItem();
        // Each pair is 0 then null: the empty id stays at its numeric default and the empty text
        // field is never assigned, so join prints null rather than an empty string.
        assertEquals("0|null|0|null|0|null|0|null", join(c.id, c.city, j.jobId, j.city, t.truckId, t.year,
                p.projectId, p.city));
    }

    @Test
    public void attachmentsSplitByUrlEndingIgnoringCase() throws Exception {
        // Built with root and two rec calls because doc only makes a single record.
        String truck = root("WellatoTruckAttachments",
                rec("TruckAttachment", "AttachmentURL", "http://h/scan.PDF") + rec("TruckAttachment", "AttachmentURL", "http://h/a.png"));
        TruckAttachmentsHandler t = parse(new TruckAttachmentsHandler(), truck);
        // Both records stay in the item list (2), while the upper-case .PDF URL goes to the PDF
        // list and the .png one to the image list, so the suffix check ignores case.
        assertEquals("2|http://h/a.png|http://h/scan.PDF", join(t.getItemsList().size(),
                t.getImagesList().get(0).attachmentUrl, t.getPdfList().get(0).attachmentUrl));

        String view = root("WellatoAttachments",
                rec("Attachment", "AttachmentURL", "http://h/c.Pdf") + rec("Attachment", "AttachmentURL", "http://h/b"));
        // Here the mixed-case .Pdf URL goes to the PDF list, and the URL with no extension goes to
        // the image list.
        ViewAttachmentsHandler v = parse(new ViewAttachmentsHandler(), view);
        parse(v, view); // the root resets all three lists
        // Two parses of the same two-record reply must still give 2 items and one record in each
        // sublist.
        assertEquals("2|http://h/b|http://h/c.Pdf", join(v.getItemsList().size(),
                v.getImageList().get(0).getAttachmentURL(), v.getPdfList().get(0).getAttachmentURL()));
    }
}
