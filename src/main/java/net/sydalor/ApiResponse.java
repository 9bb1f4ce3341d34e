/*
 * Reads an API response stored as JSON through JsonModel. It gives the success flag, a message, a
 * numeric error code and the "data" payload, which is read once as an object and cached, or read
 * as a typed list. Both error-code keys are read from inside "data", not from the top level.
 * isSuccessful and getErrorMessage only forward to isSuccess and getMessage.
 */
package net.sydalor;

import android.text.TextUtils;

import jsonmodel.JsonModel;

import java.util.List;

import org.json.JSONException;

public final class ApiResponse extends JsonModel
{
	/**
	 * The message can sit under either key. Both are handed to getStringOrEmpty together.
	 */
	public static final String[] ERROR_MESSAGE_KEYS = new String[]
		{
			"message",
			"msg"
		};

public ApiResponse() {}
	
	public ApiResponse( final String r_rawJson )
		throws JSONException
	{
		super( r_rawJson );
	}

/////////////////////////////////////////////////////////////////////
// Public API
/////////////////////////////////////////////////////////////////////
	
	public final boolean isSuccess()
	{
		return getBoolean( "success" );
	}

public final String getMessage()
{
	return getStringOrEmpty( ERROR_MESSAGE_KEYS );
}

	public final int getErrorCode()
	{
		String code = "";
		if( getData() != null )
		{
			code = getData().getStringOrEmpty( "error_code" );
		}
		if( TextUtils.isEmpty( code ) && getData() != null )
		{
			code = getData().getStringOrEmpty( "code" );
		}
		// "error_code" is tried first and "code" is used only when it is empty, so "42" gives 42
		// and two empty values or no data give 0. A non-numeric code makes Integer.parseInt throw
		// NumberFormatException.
		return TextUtils.isEmpty( code ) ? 0 : Integer.parseInt( code );
	}
	
	public final JsonModel getData()
	{
		// The cache is only filled by a non-null result, so a response without data repeats the
		// lookup on every call.
		if( cachedData == null )
		{
			cachedData = getAJSONObject( JsonModel.class, "data", true );
		}
		return cachedData;
	}
	public JsonModel cachedData;

	public final <T extends JsonModel> List<T> getDataList( Class<T> r_modelClass )
	{
		// Unlike getData, the list is built again on every call.
		return getAJSONObjectArray( r_modelClass, "data" );
	}

	public final boolean isSuccessful()
	{
		return isSuccess();
	}

	public final String getErrorMessage()
	{
		return getMessage();
	}
}
