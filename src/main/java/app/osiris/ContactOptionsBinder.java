/*
 * Fills a contact-options bottom sheet after its content is inflated. It is called with the
 * dialog, the sheet's view binding and a fragment, makes the dialog cancelable and, when the
 * binding is a ContactOptionsBinding, labels the contact button and attaches the copy and contact
 * click handlers. The phone-or-email flag of the captured ContactNavigationData selects both the
 * label text and the action the contact button runs. Content of any other binding type only gets
 * the cancelable flag.
 */
package app.osiris;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.profile.ContactNavigationData;
import app.ui.binding.ContactOptionsBinding;
import androidx.viewbinding.ViewBinding;
import com.valbemex.client.R;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactOptionsBinder extends Lambda implements Function3 {
    /**
     * Navigation data captured at construction; its contactData string is the number or address
     * that is shown and acted on.
     */
    public final ContactNavigationData contactData;

    public ContactOptionsBinder(ContactNavigationData contactNavigationData) {
        super(3);
        this.contactData = contactNavigationData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalBottomSheetDialog modalBottomSheetDialog = (ModalBottomSheetDialog) obj;
        ViewBinding sheetContent = (ViewBinding) obj2;
        Fragment fragment = (Fragment) obj3;
        Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this$$receiver");
        // The fragment is only null-checked; nothing else reads it.
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        modalBottomSheetDialog.setCancelable(true);
        ContactNavigationData contactNavigationData = this.contactData;
        String str = contactNavigationData.contactData;
        if (sheetContent instanceof ContactOptionsBinding) {
            ContactOptionsBinding contactOptionsBinding = (ContactOptionsBinding) sheetContent;
            TextView textView = contactOptionsBinding.contactButton;
            // The label resource is picked by isPhoneNumber, and the contact text is then
            // substituted as the single format argument. A resource without a format specifier
            // shows only its own text, because extra arguments are ignored.
            String string = modalBottomSheetDialog.getString(contactNavigationData.isPhoneNumber ? R.string.profile_contact_call : R.string.profile_contact_email);
            Intrinsics.checkNotNullExpressionValue(string, "getString(if (contactNav…ng.profile_contact_email)");
            String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // Both listeners capture the same dialog, data and text, so copy and contact act on
            // exactly the string the label displays.
            contactOptionsBinding.copyButton.setOnClickListener(new ContactClickListener(modalBottomSheetDialog, contactNavigationData, str));
            contactOptionsBinding.contactButton.setOnClickListener(
                    new ContactOptionsClickListener(
                            modalBottomSheetDialog,
                            contactNavigationData,
                            str
                    )
            );
        }
        // Returns Unit because the caller uses this object as a Kotlin function of three
        // arguments.
        return Unit.INSTANCE;
    }
}
