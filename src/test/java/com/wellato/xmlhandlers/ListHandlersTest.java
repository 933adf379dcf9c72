/*
 * Parses one record of each list reply and checks that every element lands in the expected model
 * member. Most tests feed a one-record document to a fresh handler, take the single model through
 * only, and compare a join of its members with one expected string. The attachment tests also
 * check which sublist each record was sorted into. Entity-escaped values such as &amp;1 check that
 * decoded text reaches its field whole. Some expected strings show conversions: the reply's True
 * or False comes back in lower case for some models.
 */
package com.wellato.xmlhandlers;

import static com.wellato.xmlhandlers.XmlParse.doc;
import static com.wellato.xmlhandlers.XmlParse.join;
import static com.wellato.xmlhandlers.XmlParse.parse;
import static org.junit.Assert.assertEquals;

import com.wellato.models.*;

import java.util.List;

import org.junit.Test;

/** One reply of each list kind, parsed into its models. */
public class ListHandlersTest {

    /**
     * Fails unless exactly one record was parsed, so a handler that adds a record twice or not at
     * all is caught before any field is compared.
     */
    private static <E> E only(List<E> list) {
        assertEquals(1, list.size());
        return list.get(0);
    }

    @Test
    public void changeCrew() throws Exception {
        // IsClockedIn True comes back with its capital T, so this model keeps the reply's text as
        // it is.
        ChangeCrew c = only(parse(new ChangeCrewHandler(), doc("WellatoAvailableCrew", "Employee",
                "ChildEmployeeId", "12", "ChildEmployeeName", "Ann&amp;1", "PhotoURL", "p.png", "Status", "In",
                "IsClockedIn", "True", "TimeClockId", "88")).getItemsList());
        assertEquals("12|Ann&1|p.png|In|True|88", join(c.getChildEmployeeId(), c.getChildEmployeeName(),
                c.getPhotoURL(), c.getStatus(), c.getIsClockedIn(), c.getTimeClockId()));
    }

    @Test
    public void changeOrder() throws Exception {
        // RawSubTotal is read through getRawSubtotal, and Subtotal keeps its currency sign.
        ChangeOrder o = only(parse(new ChangeOrderHandler(), doc("WellatoProjectBoundProducts", "BoundProduct",
                "ProductId", "5", "Product", "Roof&amp;1", "Units", "3", "Subtotal", "$30.00", "RawSubTotal", "30",
                "QuestionsExist", "True", "Notes", "n")).getItemsList());
        assertEquals("5|Roof&1|3|$30.00|30|True|n", join(o.getProductId(), o.getProduct(), o.getUnits(),
                o.getSubtotal(), o.getRawSubtotal(), o.getQuestionsExist(), o.getNotes()));
    }

    /**
     * Shared by the two handlers that read the truck service-record reply, so both are held to the
     * same mapping. TruckYear goes into year, and the coordinates keep their signs.
     */
    private static final String[] DOT = {"TruckId", "4", "TruckMake", "Ford&amp;1", "TruckModel", "F150",
            "TruckYear", "2012", "Employee", "Bo&amp;1", "ServiceDateTime", "1/2/2020", "Mileage", "900",
            "Note", "oil", "latitude", "1.5", "longitude", "-2.5"};

    /**
     * Joins the DotService members in the same order as DOT's values, so a mismatch points at the
     * swapped member.
     */
    private static String dot(DotService d) {
        return join(d.truckId, d.make, d.model, d.year, d.employee, d.dateTime, d.mileage, d.note,
                d.latitude, d.longitude);
    }

    @Test
    public void createReferral() throws Exception {
        // CreateReferralHandler is expected to parse the service records exactly as
        // TruckServiceDotHandler does in the next test.
        assertEquals("4|Ford&1|F150|2012|Bo&1|1/2/2020|900|oil|1.5|-2.5", dot(only(parse(new CreateReferralHandler(),
                doc("WellatoDealerTrucks", "TruckServiceAndDotMileageRecords", DOT)).getItemList())));
    }

    @Test
    public void truckServiceDot() throws Exception {
        assertEquals("4|Ford&1|F150|2012|Bo&1|1/2/2020|900|oil|1.5|-2.5", dot(only(parse(new TruckServiceDotHandler(),
                doc("WellatoDealerTrucks", "TruckServiceAndDotMileageRecords", DOT)).getItemList())));
    }

    @Test
    public void customQuestionnaireChoice() throws Exception {
        // Builds the same QuestionDropdown model as QuestionDropdownHandler, but from the
        // customer-question choice reply.
        QuestionDropdown d = only(parse(new CustomQuestionnaireChoiceHandler(), doc("WellatoCustomerQuestionChoice",
                "CustomerQuestionChoice", "Id", "3", "ChoiceText", "Yes&amp;1")).getlist());
        assertEquals("3|Yes&1", join(d.getId(), d.getChoiceText()));
    }

    @Test
    public void customerCheckList() throws Exception {
        FinalCheckList c = only(parse(new CustomerCheckListHandler(), doc("WellatoFinalCheckList", "CheckList",
                "CheckListId", "9", "Name", "Clean up", "IsDone", "False")).getItemsList());
        // IsDone False keeps its capital F, so this model stores the flag as text.
        assertEquals("9|Clean up|False", join(c.getCheckListId(), c.getName(), c.getIsDone()));
    }

    @Test
    public void customerPhone() throws Exception {
        // CustomerId is read into the id member, and PhoneType keeps its decoded ampersand.
        CustomerPhone p = only(parse(new CustomerPhoneHandler(), doc("WellatoCustomerPhoneNumbers", "CustomerPhone",
                "CustomerId", "21", "PhoneType", "Mobile&amp;1", "Phone", "555-0101")).getItemList());
        assertEquals("21|Mobile&1|555-0101", join(p.id, p.phoneType, p.phone));
    }

    @Test
    public void customers() throws Exception {
        // The search reply uses CustomerName and Zip, which map to name and zip.
        Customers c = only(parse(new CustomersHandler(), doc("WellatoSearch", "Customer", "CustomerId", "8",
                "CustomerName", "Lee&amp;1", "Address", "1 Main", "City", "Ames", "State", "IA", "Zip", "50010")).getItemsList());
        assertEquals("8|Lee&1|1 Main|Ames|IA|50010", join(c.customerId, c.name, c.address, c.city, c.state, c.zip));
    }

    @Test
    public void dealers() throws Exception {
        // DealerId is text rather than a number: D1 comes back unchanged.
        Dealers d = only(parse(new DealerHandler(), doc("WellatoDealers", "Dealer", "DealerId", "D1",
                "DealerName", "Acme&amp;1")).getItemsList());
        assertEquals("D1|Acme&1", join(d.getDealerId(), d.getDealerName()));
    }

    @Test
    public void materials() throws Exception {
        // A material only carries the three title fields; the matching values appear on materials
        // used, below.
        Materials m = only(parse(new MaterialsHandler(), doc("WellatoMaterials", "Material", "Id", "6",
                "Name", "Shingle&amp;1", "Field1Title", "Color", "Field2Title", "Size", "Field3Title", "Lot")).getItemsList());
        assertEquals("6|Shingle&1|Color|Size|Lot", join(m.id, m.getName(), m.getField1Title(),
                m.getField2Title(), m.getField3Title()));
    }

    @Test
    public void materialsUsed() throws Exception {
        // The element is spelled MaterialdUsedId in the reply and is still expected in
        // getMaterialUsedId. Quantity 2.5 prints back as 2.5.
        MaterialsUsed m = only(parse(new MaterialsUsedHandler(), doc("WellatoMaterialsUsed", "MaterialsUsed",
                "JobId", "1", "ProjectId", "2", "MaterialdUsedId", "3", "MaterialName", "Nails&amp;1", "MaterialId", "4",
                "Quantity", "2.5", "Field1Title", "a", "Field1Value", "b", "Field2Title", "c", "Field2Value", "d",
                "Field3Title", "e", "Field3Value", "f")).getItemsList());
        assertEquals("1|2|3|Nails&1|4|2.5|a|b|c|d|e|f", join(m.getJobId(), m.getProjectId(), m.getMaterialUsedId(),
                m.getMaterialName(), m.getMaterialId(), m.getQuantity(), m.getField1Title(), m.getField1Value(),
                m.getField2Title(), m.getField2Value(), m.getField3Title(), m.getField3Value()));
    }

    @Test
    public void mySchedule() throws Exception {
        // projecttypeid is in lower case in this reply, and XML names are case-sensitive, so the
        // handler must match that exact spelling.
        MySchedule s = only(parse(new MyScheduleHandler(), doc("WellatoProductionSchedule", "DailyProduction",
                "CustomerId", "1", "ProjectId", "2", "CustomerName", "Kim&amp;1", "Address", "A", "City", "C",
                "State", "S", "Zip", "Z", "HomePhone", "H", "MobilePhone", "M", "Email", "E", "ProjectType", "Roof&amp;1",
                "ProjectStartDateTime", "T1", "ProjectEndDateTime", "T2", "WorkDescription", "W",
                "projecttypeid", "7", "Amount", "$9")).getItemsList());
        assertEquals("1|2|Kim&1|A|C|S|Z|H|M|E|Roof&1|T1|T2|W|7|$9", join(s.getCustomerId(), s.getProjectId(),
                s.getCustomerName(), s.getAddress(), s.getCity(), s.getState(), s.getZipCode(), s.getHomePhone(),
                s.getMobilePhone(), s.getEmail(), s.getProjectType(), s.getProjectStartDateTime(),
                s.getProjectEndDateTime(), s.getWorkDescription(), s.getProjectTypeId(), s.getAmount()));
    }

    @Test
    public void newChangeOrder() throws Exception {
        NewChangeOrder o = only(parse(new NewChangeOrderXMLHandler(), doc("WellatoProducts", "Product",
                "Id", "11", "Name", "Gutter&amp;1")).getItemsList());
        assertEquals("11|Gutter&1", join(o.getId(), o.getName()));
    }

    @Test
    public void ordinals() throws Exception {
        // Id is read into getOrdinalId, kept apart from ProductId.
        Ordinals o = only(parse(new OrdinalHandler(), doc("BoundProductsOrdinals", "ProductOrdinal", "Id", "1",
                "ProductId", "2", "ProductName", "Roof&amp;1", "ProductOrdinalText", "First")).getItemsList());
        assertEquals("1|2|Roof&1|First", join(o.getOrdinalId(), o.getProductId(), o.getProductName(),
                o.getProductOrdinalText()));
    }

    @Test
    public void paymentMethods() throws Exception {
        // The cast is needed because this handler's list holds PaymentMethod records for this
        // reply but PaymentType records for the credit-card reply in the next test.
        PaymentMethod m = (PaymentMethod) only(parse(new PaymentMethodHandler(), doc("WellaToPaymentMethods",
                "PaymentMethod", "Id", "2", "MethodName", "Check&amp;1")).getItemsList());
        assertEquals("2|Check&1", join(m.id, m.method));
    }

    @Test
    public void creditCardTypes() throws Exception {
        PaymentType t = (PaymentType) only(parse(new PaymentMethodHandler(), doc("WellatoCCTypes",
                "CreditCard", "Id", "3", "Type", "Visa&amp;1")).getItemsList());
        // The credit-card reply uses CreditCard records but yields the same PaymentType model as
        // the payment-type reply below.
        assertEquals("3|Visa&1", join(t.id, t.type));
    }

    @Test
    public void paymentTypes() throws Exception {
        // PaymentTypeHandler's list also needs the cast to PaymentType.
        PaymentType t = (PaymentType) only(parse(new PaymentTypeHandler(), doc("WellatoPaymentTypes",
                "PaymentType", "Id", "4", "Type", "Deposit&amp;1")).getItemsList());
        assertEquals("4|Deposit&1", join(t.id, t.type));
    }

    @Test
    public void productQuestions() throws Exception {
        // Id goes into getQuestionId, and Question into getQuestionText.
        ProductQuestions q = only(parse(new ProductQuestionsHandler(), doc("WellatoProductQuestionnaire",
                "ProductQuestion", "Id", "5", "QuestionTypeId", "2", "Question", "Color?&amp;1", "QuestionType", "Text"))
                .getItemsList());
        assertEquals("5|2|Color?&1|Text", join(q.getQuestionId(), q.getQuestionTypeId(), q.getQuestionText(),
                q.getQuestionType()));
    }

    @Test
    public void productQuestionChoices() throws Exception {
        // Id goes into getChoiceId.
        ProductQuestionChoice c = only(parse(new ProductsQuestionChoiceHandler(), doc("WellatoProductQuestionChoice",
                "ProductQuestionChoice", "Id", "6", "ChoiceText", "Red&amp;1")).getItemsList());
        assertEquals("6|Red&1", join(c.getChoiceId(), c.getChoiceText()));
    }

    @Test
    public void products() throws Exception {
        Products p = only(parse(new ProductsHandler(), doc("WellatoProjectBoundProducts", "BoundProduct",
                "ProductId", "7", "Product", "Siding&amp;1", "Units", "12", "Subtotal", "$120.00", "Notes", "n",
                "QuestionsExist", "False")).getItemsList());
        // QuestionsExist False comes back as lower-case false, so exist is converted from the text
        // rather than copied. ChangeOrder's QuestionsExist above keeps True as written.
        assertEquals("7|Siding&1|12|$120.00|n|false", join(p.productId, p.product, p.units, p.subTotal, p.notes,
                p.exist));
    }

    @Test
    public void projectNotes() throws Exception {
        // Both NoteType and Note carry escaped ampersands, so each text field's decoding is
        // checked.
        ProjectNotes n = only(parse(new ProjectNotesHandler(), doc("WellatoProjectNotes", "ProjectNotes",
                "ProjectId", "3", "NoteType", "Crew&amp;1", "Note", "Late&amp;1", "NoteCreatedBy", "Al", "NoteCreatedOn", "T"))
                .getItemsList());
        assertEquals("3|Crew&1|Late&1|Al|T", join(n.getProjectId(), n.getNoteType(), n.getNote(),
                n.getNoteCreatedBy(), n.getNoteCreatedOn()));
    }

    @Test
    public void punchList() throws Exception {
        Punchwork p = only(parse(new PunchListHandler(), doc("WellatoPunchworkItems", "PunchworkItem", "Id", "1",
                "ProjectId", "2", "PunchworkType", "Paint&amp;1", "PunchworkTypeId", "3", "Description", "Trim&amp;1",
                "StartDate", "S", "EndDate", "E", "IsCompleted", "True")).getItemsList());
        // IsCompleted True is expected as lower-case true, converted like exist in products.
        assertEquals("1|2|Paint&1|3|Trim&1|S|E|true", join(p.id, p.projectId, p.punchworkType, p.punchworkTypeId,
                p.description, p.startDate, p.endDate, p.isCompleted));
    }

    @Test
    public void punchworkQuestions() throws Exception {
        // getItem returns a list here, which only unwraps. The question text is read through
        // getpunchworkQstns.
        PunchworkQuestions q = only(parse(new PunchworkQuestionsHandler(), doc("WellatoPunchworkQuestions",
                "PunchworkQuestion", "Id", "4", "Question", "Done?&amp;1", "PunchworkQuestionType", "YesNo",
                "PunchworkQuestionTypeId", "2")).getItem());
        assertEquals("4|Done?&1|YesNo|2", join(q.getId(), q.getpunchworkQstns(), q.getpunchworkQstnstype(),
                q.getpunchworkQstnstypeId()));
    }

    @Test
    public void punchworkTypes() throws Exception {
        // PunchworkTypeHandler exposes its list as getTypes, and its model returns the type text
        // through getTypes as well.
        PunchworkTypes t = only(parse(new PunchworkTypeHandler(), doc("WellatoPunchworkTypes", "PunchworkType",
                "Id", "5", "Type", "Repair&amp;1")).getTypes());
        assertEquals("5|Repair&1", join(t.getId(), t.getTypes()));
    }

    @Test
    public void punchworkQuestionChoices() throws Exception {
        // Same QuestionDropdown model as the customer-choice handler above, built from the
        // punchwork choice reply.
        QuestionDropdown d = only(parse(new QuestionDropdownHandler(), doc("WellatoPunchworkQuestionChoice",
                "PunchworkQuestionChoice", "Id", "6", "ChoiceText", "Maybe&amp;1")).getlist());
        assertEquals("6|Maybe&1", join(d.getId(), d.getChoiceText()));
    }

    @Test
    public void truckAttachments() throws Exception {
        // Kept as the handler, not passed straight to only, because the test needs the image and
        // PDF sublists as well as the item list.
        TruckAttachmentsHandler h = parse(new TruckAttachmentsHandler(), doc("WellatoTruckAttachments",
                "TruckAttachment", "TruckId", "4", "TruckMake", "Ford&amp;1", "TruckModel", "F150", "TruckYear", "2012",
                "AttachmentAdded", "T", "AttachmentType", "Photo", "AttachmentURL", "http://h/a.jpg",
                "AttachmentDescription", "Front&amp;1"));
        TruckAttachments a = only(h.getItemsList());
        // A .jpg URL is expected to make getIsImage true.
        assertEquals("4|Ford&1|F150|2012|T|Photo|http://h/a.jpg|Front&1|true", join(a.truckId, a.truckMake,
                a.truckModel, a.truckYear, a.addedDate, a.type, a.attachmentUrl, a.description, a.getIsImage()));
        // The image list holds a record equal to the one in the item list, and the PDF list stays
        // empty.
        assertEquals(a, only(h.getImagesList()));
        assertEquals(0, h.getPdfList().size());
    }

    @Test
    public void viewAttachments() throws Exception {
        // A .pdf URL here should mark the record as not an image.
        ViewAttachmentsHandler h = parse(new ViewAttachmentsHandler(), doc("WellatoAttachments", "Attachment",
                "CustomerName", "Lee&amp;1", "CustomerId", "8", "AttachmentURL", "http://h/c.pdf",
                "AttachmentDescription", "Contract&amp;1", "AttachmentType", "Doc", "AttachmentAdded", "T"));
        ViewAttachments a = only(h.getItemsList());
        assertEquals("Lee&1|8|http://h/c.pdf|Contract&1|Doc|T|false", join(a.getCustomerName(), a.getCustomerId(),
                a.getAttachmentURL(), a.getAttachmentDescription(), a.getAttachmentType(), a.getAttachmentAdded(),
                a.getIsImage()));
        // The record goes to the PDF list only; the image list stays empty.
        assertEquals(a, only(h.getPdfList()));
        assertEquals(0, h.getImageList().size());
    }

    @Test
    public void videos() throws Exception {
        // Url and FileName map to url and file_name, and Type is kept as the text Product.
        Videos v = only(parse(new VideosHandler(), doc("WellatoVideos", "Video", "Id", "2", "Title", "Install&amp;1",
                "Description", "How to", "Url", "http://h/v.mp4", "FileName", "v.mp4", "Type", "Product"))
                .getItemsList());
        assertEquals("2|Install&1|How to|http://h/v.mp4|v.mp4|Product", join(v.id, v.getTitle(), v.description,
                v.url, v.file_name, v.type));
    }
}
