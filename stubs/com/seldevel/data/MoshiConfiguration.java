// Stand-in: the in-app guide SDK's shared Moshi instance (its registry build can't be had); a is the instance.
package com.seldevel.data;

import com.squareup.moshi.Moshi;

import json.JsonMapper;

public final class MoshiConfiguration {
    public static final JsonMapper a = new JsonMapper(new Moshi.Builder().build());

    private MoshiConfiguration() {
    }
}
