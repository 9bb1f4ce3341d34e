package com.valbemex.client.activity.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.valbemex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactUsWebActivityTest {

    @Test
    public void theContactPageIsTitledContactUs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUsWebActivity.class)
                .setData(Uri.parse("https://acme.program.test/contact_us"));
        ContactUsWebActivity activity = Robolectric.buildActivity(ContactUsWebActivity.class, intent).setup().get();

        TextView title = activity.toolbarHelper.titleView;
        assertEquals(activity.getString(R.string.contact_us_page_title), title.getText().toString());
    }
}
