/*
 * A comment written on the device and sent to the server later. It extends Comment and keeps its
 * progress flags as JSON keys (PENDING_COMMENT_POST_REQUESTED, _POSTED, _HAS_IMAGE,
 * _IMAGE_UPLOADED) beside the comment data. uploadImage sends an attached file. submitComment
 * posts the message to saveComment when source is a Celebration, and uploadCallback or
 * uploadErrorCallback write the answer back. Every method or callback here that changes state
 * after construction ends by calling notifyListeners. While an image is attached but not uploaded,
 * submitComment only marks the post as requested, so it must be called again later.
 */
package pendingcomment;

import app.analytics.Logger;

import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.dto.newsfeed.Celebration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.network.RetryPolicyWithCallback;

import app.network2.TokenRequestTask;

import app.osiris.OsirisUiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultHandler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.CelebrationService;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.StubService;

import app.di2.MainApplication;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.CardMessagePostedEvent;

import analytics4.AnalyticsTracker;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import app.member2.UserProfile;

import app.portal.PortalConfig;

import app.model3.Comment;
import app.model3.NewsfeedEvent;

import app.network2.ApiRequest;

import net.sydalor.ApiResponse;

import jsonmodel.JsonModel;

public final class PendingComment extends Comment {
    public static final int NONE = 0;
    public final ArrayList<PendingCommentListener> listeners = new ArrayList<>();
    public ApiRequest commentRequest;
    /**
     * Set to 1 by every constructor and when a post is dropped, to 2 when uploadImage starts, to 3
     * once submitComment starts a post, to 4 after a failed upload or post, and to 5 after a
     * successful post.
     */
    public int state;
    /**
     * Kept so cancel() can stop an upload still running; it is null when uploadImage queued
     * nothing.
     */
    public TokenRequestTask imageUploadRequest;
    public File pendingImageFile;
    /**
     * Picks the path in submitComment and uploadImage. A Celebration is posted and supplies the
     * upload mode, a NewsfeedEvent is only logged, and anything else resets the post request.
     */
    public Object source;

    public PendingComment() {
        state = 1;
    }

    public PendingComment(String modelJson) throws JSONException {
        super(modelJson);
        this.state = 1;
    }

    public PendingComment(JSONObject modelNode) {
        super(modelNode);
        state = 1;
    }

    /**
     * Handles the saveComment response, clearing the post-requested flag on both branches. On
     * success it sets state 5, records analytics with an entry point chosen by
     * OsirisUiUtils.isNewAppBarEnabled(), marks the comment posted, and copies every key of the
     * returned commentDTO into this object. A key that cannot be copied is logged and skipped. It
     * then drops the image file, deletes the local copy if it exists, and clears the stored path.
     * An unsuccessful response sets state 4 and posted false.
     */
    public final Response.Listener uploadCallback = new Response.Listener(){
        @Override
        public final void onResponse(Object result) {
            ApiResponse response = (ApiResponse) result;
            PendingComment.this.setPostRequested(false);
            if (response.isSuccess()) {
                PendingComment.this.state = 5;
                boolean newAppBarEnabled = OsirisUiUtils.isNewAppBarEnabled();
                String entryPoint = newAppBarEnabled ? 
                    "CUSTOMER_APP (Android)" : "PFA (Android)";
                
                Ampli ampli = Analytics.ampli;
                Ampli.track(ampli, new CardMessagePostedEvent(entryPoint));
                
                ServiceLocator.getService(AnalyticsTracker.class)
                    .logSimpleEvent("celebration_sent");
                PendingComment.this.setPosted(true);
                JSONObject commentJson = (Comment) response.getAJSONObject(Comment.class, "commentDTO", true);
                Iterator<String> keys = commentJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        PendingComment.this.put(key, commentJson.get(key));
                    } catch (JSONException e) {
                        Logger.logError("x8.a", "unable to extract value for key " + key);
                        e.printStackTrace();
                    }
                }

                PendingComment.this.pendingImageFile = null;
                PendingComment.this.setHasImage(false);
                // A file that cannot be deleted is only logged; its stored path is still cleared
                // below.
                File localFile = new File(PendingComment.this.getStringOrEmpty("PENDING_COMMENT_LOCAL_FILE_PATH"));
                if (localFile.exists()) {
                    if (!localFile.delete()) {
                        Logger.logError("x8.a", "failed to delete comment image file after successful upload");
                    }
                }

                try {
                    PendingComment.this.put("PENDING_COMMENT_LOCAL_FILE_PATH", null);
                } catch (JSONException e) {
                    Logger.logDebugWithTag("x8.a", "unable to save local file url");
                    e.printStackTrace();
                }
            }
            else {
                PendingComment.this.state = 4;
                PendingComment.this.setPosted(false);
            }

            PendingComment.this.notifyListeners();
        }
    };
    /**
     * Network failure of the post gives the same result as an unsuccessful response, and also
     * clears the post request. Listeners are told before the error is logged.
     */
    public final ErrorHandler uploadErrorCallback = new ErrorHandler(){
        @Override
        public final void onError(VolleyError error) {
            PendingComment.this.state = 4;
            PendingComment.this.setPosted(false);
            PendingComment.this.setPostRequested(false);
            PendingComment.this.notifyListeners();
            Logger.logVolleyError(error, "k9.d");
        }
    };

    /**
     * Stops the comment's requests still in flight (the image upload and the comment post), so a
     * comment removed while pending is not posted.
     */
    public final void cancel() {
        if (commentRequest != null) {
            commentRequest.cancel();
        }
        if (imageUploadRequest != null && imageUploadRequest.requestTask != null) {
            imageUploadRequest.requestTask.cancel(true);
        }
    }

    public final void notifyListeners() {
        // Looping over a copy lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException from this loop.
        Iterator<PendingCommentListener> iterator = new ArrayList<>(this.listeners).iterator();
        while (iterator.hasNext()) {
            iterator.next().onPendingCommentChanged(this);
        }
    }

    public final void submitComment() {
        // The request is recorded before any check, so a comment still waiting on its image shows
        // that it was asked to post.
        this.setPostRequested(true);
        // Returns with no state change and no notification; the post happens only in a later
        // submitComment call.
        if ((this.getBoolean("PENDING_COMMENT_HAS_IMAGE")) && !this.getBoolean("PENDING_COMMENT_IMAGE_UPLOADED")) {
            return;
        }

        // An empty message drops the post: state returns to 1 and the request flag is cleared, and
        // listeners are told at the end.
        if (TextUtils.isEmpty(this.getMessage())) {
            this.state = 1;
            this.setPostRequested(false);
        }
        else {
            // State is set to 3 before the source is checked. Within this method, only the reset
            // for other sources changes it again.
            this.state = 3;
            Object currentSource = this.source;
            if ((currentSource instanceof Celebration)) {
                // the save-comment request is assembled here from the service's dependencies
                ServiceLocator.getService(CelebrationService.class);
                RequestDispatcher dataStore = MainApplication.dataStore;
                Response.Listener listener = this.uploadCallback;
                ErrorHandler errorHandler = this.uploadErrorCallback;
                UserProfile currentMember = MainApplication.currentMember;
                Celebration celebration = (Celebration) this.source;
                PortalConfig currentProgram = MainApplication.apiClient;
                String message = this.getMessage();
                String fileUploadPk = this.getStringOrEmpty("PENDING_COMMENT_FILE_UPLOAD_PK");
                ApiRequest request;
                // Once validateRequest accepts dataStore and both callbacks, a missing member,
                // celebration or program, or an empty message, is passed to
                // errorHandler.onErrorResponse and nothing is queued.
                if (NetworkHelper.validateRequest(dataStore, listener, errorHandler)) {
                    if (currentMember == null) {
                        errorHandler.onErrorResponse(new VolleyError("no currentMember module provided"));
                        request = null;
                    }
                    else if (celebration == null) {
                        errorHandler.onErrorResponse(new VolleyError("no celebration module provided"));
                        request = null;
                    }
                    else if (currentProgram == null) {
                        errorHandler.onErrorResponse(new VolleyError("no program module provided"));
                        request = null;
                    }
                    else if (!TextUtils.isEmpty(message)) {
                        // The body carries the card, program and commenter keys, the message and
                        // the file upload key, encoded as a query string.
                        String encodedQuery = new Uri.Builder().appendQueryParameter("cardPK", celebration.getPk())
                                .appendQueryParameter("programPK", currentProgram.getProgram().getPk())
                                .appendQueryParameter("commenterPK", currentMember.getPk())
                                .appendQueryParameter("comment", message).appendQueryParameter("fileUploadFK", fileUploadPk)
                                .build().getEncodedQuery();
                        request = new ApiRequest(1, NetworkHelper.buildUrl("/api/v2/comment/saveComment"), encodedQuery, listener, errorHandler);
                        request.setRetryPolicy(new RetryPolicyWithCallback(errorHandler, 5));
                        dataStore.add(request);
                    }
                    else {
                        errorHandler.onErrorResponse(new VolleyError("invalid comment provided"));
                        request = null;
                    }
                }
                else {
                    request = null;
                }
                // Null whenever nothing was queued, in which case cancel() has no post to stop.
                this.commentRequest = request;
            }
            else {
                // A NewsfeedEvent source is only logged: state stays 3 and the post request stays
                // set.
                if ((currentSource instanceof NewsfeedEvent)) {
                    Logger.logDebugWithTag("x8.a", "saving newsfeed comments has not been included in the pending comment structure");
                }
                else {
                    // Any other source, including null, resets state to 1 and clears the post
                    // request.
                    this.state = 1;
                    this.setPostRequested(false);
                    Logger.logInfoWithTag("x8.a", "Unknown source type. Unable to update server " + this.source);
                }
            }
        }

        // Reached on every path except the early return for an image not yet uploaded.
        this.notifyListeners();
    }

    /**
     * Starts the image upload. The mode comes from a Celebration source and is "RECO_IMG" for any
     * other source. state becomes 2 before the request is built. The local error handler sets
     * state 4 and the uploaded flag false, but unlike uploadErrorCallback it leaves the
     * post-requested flag as it is. A null file is reported to that handler and nothing is sent.
     */
    public final void uploadImage(File file) {
        String mode;
        Object currentSource = this.source;
        if ((currentSource instanceof Celebration)) {
            mode = ((Celebration)currentSource).getMode();
        }
        else {
            mode = "RECO_IMG";
        }

        this.state = 2;
        
        ServiceLocator.getService(StubService.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        ResultHandler resultHandler = new ResultHandler(2, this);
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError error) {
                PendingComment.this.state = 4;
                PendingComment.this.setImageUploaded(false);
                PendingComment.this.notifyListeners();
                Logger.logVolleyError(error, "k9.d");
            }
        };

        TokenRequestTask uploadRequest;
        if (NetworkHelper.validateRequest(dataStore, resultHandler, errorHandler)) {
            if (file != null) {
                String uploadUrl = NetworkHelper.buildUrl("/api/v2/file_upload/post");
                uploadRequest = new TokenRequestTask(uploadUrl, errorHandler, resultHandler);
                // The task's requests map carries "mode" and the file under "cbUploadFile" before
                // execute() starts it.
                HashMap params = uploadRequest.requests;
                params.put("mode", mode);
                params.put("cbUploadFile", file);
                uploadRequest.execute();
            }
            else {
                errorHandler.onErrorResponse(new VolleyError("no data to upload"));
                uploadRequest = null;
            }
        }
        else {
            uploadRequest = null;
        }
        this.imageUploadRequest = uploadRequest;
        
        this.notifyListeners();
    }

    /**
     * Each flag setter writes one boolean key with put; a JSONException is logged and not
     * rethrown.
     */
    public final void setImageUploaded(boolean value) {
        try {
            this.put("PENDING_COMMENT_IMAGE_UPLOADED", value);
        }
        catch(JSONException e) {
            Logger.logDebugWithTag("x8.a", "unable to save post requested value");
            e.printStackTrace();
        }
    }

    public final void setHasImage(boolean value) {
        try {
            this.put("PENDING_COMMENT_HAS_IMAGE", value);
        }
        catch(JSONException e) {
            Logger.logDebugWithTag("x8.a", "unable to save has image state");
            e.printStackTrace();
        }
    }

    public final void setPostRequested(boolean value) {
        try {
            this.put("PENDING_COMMENT_POST_REQUESTED", value);
        }
        catch(JSONException e) {
            Logger.logDebugWithTag("x8.a", "unable to save post requested value");
            e.printStackTrace();
        }
    }

    public final void setPosted(boolean value) {
        try {
            this.put("PENDING_COMMENT_POSTED", value);
        }
        catch(JSONException e) {
            Logger.logDebugWithTag("x8.a", "unable to save posted value");
            e.printStackTrace();
        }
    }

    /**
     * Marks the object with PENDING_COMMENT_IS = true before the parent builds the complete
     * object, and returns this whatever super returns.
     */
    @Override
    public final JsonModel constructCompleteObject() {
        try {
            this.put("PENDING_COMMENT_IS", true);
        }
        catch(JSONException e) {
            Logger.logDebugWithTag("x8.a", "unable to mark comment as pending comment");
            e.printStackTrace();
        }

        super.constructCompleteObject();
        return this;
    }

    /**
     * notifyListeners calls this with the comment after each notified change, but only for
     * listeners held in listeners at the time of the call.
     */
    public interface PendingCommentListener {
        void onPendingCommentChanged(PendingComment comment);
    }

}
