// Stand-in: the in-app guide SDK's style reply (its registry build can't be had); it carries no members the app reads.
package com.seldevel.data.remote.response.styling;

public class StyleResponse {
}
