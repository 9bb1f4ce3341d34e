/*
 * Sets a form field's header text: optional fields get their label wrapped in the custom-fields
 * section format, required fields show the bare label, both in the current language.
 */
package com.valbemex.client.activity;

import android.widget.TextView;

import app.locale.LocaleManager;

import app.form.field.FormField;

import com.valbemex.client.R;

public class RecognitionFormFragment extends BaseFormFragment
{
	@Override
	public final void bindHeader(TextView tv, FormField field)
	{
		if(!field.isRequired())
		{
			tv.setText(String.format(getString(R.string.recognition_custom_fields_section_header), field.getLabel(LocaleManager.getCurrentLanguageTag())));
		}
		else
		{
			tv.setText(field.getLabel(LocaleManager.getCurrentLanguageTag()));
		}
	}
}
