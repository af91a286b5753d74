/*
 * Fills SupportView's four form fields through its binding, clicks send and collects the error
 * text each field shows. A submission that passes every check lands in `server.suggestions()`, is
 * confirmed by an alert and clears the form.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.binding.CodeFormBase;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.ui.support.SupportView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SupportTest extends AppTest {

    /**
     * Each field's error is cleared before its text is set, so only errors raised by this click
     * are collected. Errors are joined in name, phone, email, description order, and an empty
     * result means no field was flagged.
     */
    private static String send(CodeFormBase form, String name, String phone, String email, String description) {
        CustomEditText[] fields = {form.nameEdt, form.phoneEdt, form.emailEdt, form.descriptionEdt};
        String[] values = {name, phone, email, description};
        for (int i = 0; i < fields.length; i++) {
            fields[i].getEditText().setError(null);
            fields[i].getEditText().setText(values[i]);
        }
        form.sendBtn.performClick();
        StringBuilder errors = new StringBuilder();
        for (CustomEditText field : fields)
            if (field.getEditText().getError() != null) errors.append(field.getEditText().getError());
        return errors.toString();
    }

    @Test
    public void aSuggestionIsSentAndTheFormCleared() {
        startServer("stubs/apiserver/catalogue.json");
        // The binding is cast to CodeFormBase to reach the fields and the send button.
        CodeFormBase form = (CodeFormBase) Robolectric.buildActivity(SupportView.class).setup().get().binding;
        assertEquals("", send(form, "Ali", "09121234567", "ali@example.com", "Nice app"));
        waitFor(() -> alert() != null);
        assertEquals("گزارش شما با موفقیت ارسال گردید", alert());
        // The first recorded suggestion carries the form values under the keys name, phoneNumber,
        // email and recommend.
        JsonObject sent = server.suggestions().get(0);
        assertEquals("Ali", sent.get("name").getAsString());
        assertEquals("09121234567", sent.get("phoneNumber").getAsString());
        assertEquals("ali@example.com", sent.get("email").getAsString());
        assertEquals("Nice app", sent.get("recommend").getAsString());
        // Every field reads back empty after a successful send.
        for (CustomEditText field : new CustomEditText[]{form.nameEdt, form.phoneEdt, form.emailEdt, form.descriptionEdt})
            assertEquals("", field.getText());
    }

    @Test
    public void onlyTheFirstFailingCheckIsShown() {
        startServer("stubs/apiserver/catalogue.json");
        CodeFormBase form = (CodeFormBase) Robolectric.buildActivity(SupportView.class).setup().get().binding;
        // Several fields are invalid here (empty name, malformed email, two-character
        // description), yet only one message comes back. Each following call fixes the previously
        // failing field, until the two-character description is the last check left to fail. Phone
        // stays empty throughout and is never flagged.
        assertEquals("نام خود را وارد نمایید", send(form, "", "", "bad", "ab"));
        assertEquals("ایمیل خودرا وارد نمایید", send(form, "Ali", "", "", "ab"));
        assertEquals("ایمیل معتبر نمی باشد", send(form, "Ali", "", "ali@", "ab"));
        assertEquals("توضیحات را کامل کنید", send(form, "Ali", "", "ali@example.com", "ab"));
        // None of the rejected sends reached the server.
        assertEquals(0, server.suggestions().size());
    }
}
