package com.valbemex.client.dto.notification;

import org.json.JSONObject;

import jsonmodel.JsonModel;
import paging.PagingInfo;

/**
 * A page of the member's notifications as the v5 notifications request answers it: the messages
 * under "items" and the paging under "paging", both at the top of the reply.
 */
public class InboxResponse extends JsonModel {
    public InboxResponse() {
    }

    public InboxResponse(JSONObject object) {
        super(object);
    }

    /** The reply's paging; a reply without one reads as page 0 of 0. */
    public final PagingInfo getPagingInfo() {
        PagingInfo paging = has("paging") ? getAJSONObject(PagingInfo.class, "paging") : null;
        return paging != null ? paging : new PagingInfo();
    }
}
