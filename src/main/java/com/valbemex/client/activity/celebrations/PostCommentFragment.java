/*
 * Edits a comment for a celebration card, with an optional image, and posts it into the host
 * CelebrationFragment. The post item is enabled once the trimmed text reaches three characters.
 * The camera item opens an image source dialog, and its three launchers, together with rich
 * content inserted into the editor, feed images into handleImageIntent or onImageProcessed. Both
 * end in setDraftImage, which records the file on the draft and starts its upload, or, when there
 * is no image, submits a post that was already requested. Posting puts the draft at the top of the
 * host's comment list, submits it and closes the screen through onNavigationClick, the same path
 * that system back presses take.
 */
package com.valbemex.client.activity.celebrations;

import app.analytics.FileUtils;
import app.analytics.Logger;
import app.analytics.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.core.content.FileProvider;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.components.dialog.ProgressDialog;
import com.valbemex.client.components.widget.RichContentEditText;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callbacks.ClickHandler;
import app.api.ImageLoader;
import app.api.ImageUtils;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.celebration.ui.DeferredTask;
import app.celebration.ui.EntityPickCallback;
import app.celebration.ui.ImageSavedCallback;
import app.celebration.ui.PickedUriCallback;
import app.di2.MainApplication;
import glideapp.GlideRequestFactory;
import app.glide.FileDownloadTask;
import app.osiris.OsirisUiUtils;
import app.ui.widgets.FontLoader;
import pendingcomment.PendingComment;
import richcontent.RichContent;
import theme.ColorUtils;

import java.io.File;

import org.json.JSONException;

/**
 * Fragment that shows a text editor field for the user to input a comment. If the comment has an image it shows at the top of this screen.
 */
@Instrumented
public class PostCommentFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener, TextWatcher, RichContentEditText.RichContentListener,
        FileDownloadTask.DownloadListener {

    /** Interface for the host that contains this fragment. */
    public interface PostCommentHost {
    }

    public static final int NONE = 0;
    /** Pending comment to be posted */
    public PendingComment draftComment;

    /** ToolbarHelper for the action bar */
    public ToolbarHelper toolbarController;
    /** Container view for an image */
    public View imageContainer;
    /** <code>ImageView</code> showing the image */
    public AppCompatImageView imagePreview;

    /** Input field to enter comment */
    public RichContentEditText messageEditor;

    /** Task deferred until the fragment resumes after a permission result. */
    public DeferredTask pendingPermissionAction;

    /** Camera image Uri */
    public Uri cameraImageUri = null;

    public ProgressDialog progressDialog;

    /**
     * Cast to CelebrationFragment when posting, so whatever sets this field must supply that type
     * or posting throws ClassCastException.
     */
    public PostCommentHost host;

    /**
     * Cancelled in onDestroy so a running load does not outlive the fragment.
     */
    public FileDownloadTask imageLoadTask;

    public PostCommentFragment() {
        // One draft per fragment instance. Image choices and the final post all write to this
        // object.
        this.draftComment = new PendingComment();
    }

  /**
   * Handles OnBackPressedCallback
   */
  public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public final void handleOnBackPressed() {
      // Back presses take the same route as the toolbar back icon, so hiding the keyboard and
      // handling the back stack stay the same on both paths.
      onNavigationClick(getView());
    }
  };

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Registered with this fragment as its lifecycle owner, so it is active only while the
    // fragment is started. onDetach also removes it explicitly.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    //Let's remove this backPressedCallback
    backPressedCallback.remove();
  }

    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the fragment is created; registering later throws. TakePicture writes into cameraImageUri
     * and reports to ImageSavedCallback.
     */
    public final ActivityResultLauncher<Uri> takePictureLauncher =
          registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImageSavedCallback(this));

    public final ActivityResultLauncher<String> permissionLauncher =
      registerForActivityResult(new ActivityResultContracts.GetContent(), new PickedUriCallback(this));

    public final ActivityResultLauncher<Intent> pickImageLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EntityPickCallback(this));

    public final void updatePostButton() {
        // The trimmed text must have at least three characters. For example, "  hi  " trims to
        // "hi" (2) and leaves Post disabled, while "abc" enables it. A null Editable counts as
        // empty.
        long minimumLength = 3L;
        Editable content = messageEditor.getText();
        String message = content != null ? content.toString().trim() : "";
        toolbarController.setMenuItemEnabled(R.id.post_button, message.length() >= minimumLength);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //inflate the content
        View v = inflater.inflate(R.layout.fragment_post_comment, container, false);

      Context view = requireContext();
      //get image file Uri
      String cameraIntentAuthority = getString(R.string.file_provider_name);
        //extract the file object for the Gallery to camera intent
      ImageUtils imageUtils = ServiceLocator.getService(ImageUtils.class);
        // The camera writes to images/signCelebration.jpg. handleImageIntent falls back to the
        // same file name, so the two must change together.
        File dir = new File(imageUtils.getOrCreateDir(getActivity(), "images"), "signCelebration.jpg");
        // getUriForFile throws unless the file_provider_name authority matches a FileProvider
        // declared in the manifest.
        cameraImageUri = FileProvider.getUriForFile(view, cameraIntentAuthority, dir);

        //Format Toolbar
        this.toolbarController = new ToolbarHelper((Toolbar) v.findViewById(R.id.toolbar), getResources());
        int color = ColorUtils.getToolbarTextColor(MainApplication.apiClient);

        //set up post button
        toolbarController.inflateMenu(R.menu.sign_card_menu, this);
        toolbarController.tintMenuIcon(R.id.post_button, getResources().getColor(R.color.grey60));

      /* tint the camera icon*/
        toolbarController.tintMenuIcon(R.id.camera, getResources().getColor(R.color.grey60));

      // Makes the toolbar's back icon call onNavigationClick.
      toolbarController.navigationListener = this;

        this.toolbarController.setBackgroundColor(Color.TRANSPARENT);
        this.toolbarController.showBackIcon(color );
        this.toolbarController.setTitle(color,getResources().getString(R.string.sign_card_title));

      imageContainer = v.findViewById(R.id.image_container);
      this.imagePreview = (AppCompatImageView) v.findViewById(R.id.image_preview);
        AppCompatImageView closeButton = (AppCompatImageView) v.findViewById(R.id.image_close);
        closeButton.setOnClickListener(new ClickHandler(1, this));

        messageEditor = (RichContentEditText) v.findViewById(R.id.message);
        messageEditor.addTextChangedListener(this);
        messageEditor.setRichContentListener(this);
        messageEditor.setMimeTypes(new String[]{"image/gif", "image/jpg", "image/jpeg", "image/png"});
        FontLoader.applyTypeface(messageEditor, 7, getResources().getAssets());
        // Called once here so Post starts disabled for an empty editor, before any text change
        // arrives.
        updatePostButton();
        return v;
    }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
      int itemId = item.getItemId();
      // camera opens the source dialog and post_button posts. Any other item is left unhandled by
      // returning false.
      if (itemId != R.id.camera) {
          if (itemId != R.id.post_button) {
              return false;
          }
          //Post the comment
          //sets the trimmed comment
          draftComment.message = messageEditor.getText()!=null?messageEditor.getText().toString().trim(): "";
          // Stored in seconds since the epoch, not milliseconds.
          draftComment.commentDate = System.currentTimeMillis()/1000L;
          CelebrationFragment fragment = (CelebrationFragment) host;
          // The host is added as a listener before submitComment, so it gets the draft's updates
          // from the start.
          draftComment.listeners.add(fragment);
          // Inserted at index 0 so the new comment appears first; notifyItemInserted(0) below must
          // match that position.
          fragment.celebration.getComments().add(0, draftComment);
          draftComment.submitComment();
          fragment.commentAdapter.setItems(fragment.celebration.getComments());
          fragment.commentAdapter.notifyItemInserted(0);
          fragment.updateFabVisibility();
          // The screen closes right away; the submission is not waited for here.
          onNavigationClick(getView());
          return true;
      }
      //open the dialog to show the image Source options
      ServiceLocator.getService(ImageUtils.class)
              .showImageSourceDialog(requireActivity(), true, requireActivity().getSupportFragmentManager(), takePictureLauncher, permissionLauncher, pickImageLauncher, cameraImageUri);
      return true;
  }

  @Override
  public final void onNavigationClick(View view) {
      ViewUtils.hideKeyboardForView(getActivity(), view);
      // In an OsirisContainerActivity, flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named
      // after this fragment is removed together with anything above it.
      if (getActivity() instanceof OsirisContainerActivity)
          getParentFragmentManager().popBackStack("com.valbemex.client.activity.celebrations.PostCommentFragment", 1);
      else
          super.onNavigationClick(view);
  }

    public final void handleImageIntent(Intent imageIntent) {
        File imageFile = null;
        // Intents that carry media data are resolved to a file. Otherwise the image is taken to be
        // the camera output in signCelebration.jpg.
        boolean validIntent = ServiceLocator.getService(ImageUtils.class).hasMediaData(imageIntent);
        if (validIntent) {
            try {
                //get the image file from provided the Intent
                imageFile = ImageUtils.getFileFromIntent(MainApplication.instance, imageIntent);
            } catch (Exception e) {
                // On a resolve failure, the draft image is dropped first, then the preview is
                // cleared and the failure toast is shown.
                setDraftImage(null);
                //clear image and show failure toast if failed to get the image from Uri
                clearImage();
                ServiceLocator.getService(ToastHelper.class).showResText(R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, Toast.LENGTH_LONG);
                return;
            }
        } else {
            //use the camera image file
            File imageDir = new File(ImageUtils.getOrCreateDir(MainApplication.instance, "images"), "signCelebration.jpg");
            imageFile = imageDir;
        }
        // A null or missing file takes the same failure path as an exception.
        if (imageFile != null && imageFile.exists()) {
            //show the image preview
            GlideRequestFactory.forFragment(this)
                    .asDrawable()
                    .load(imageFile)
                    .into(imagePreview);
            imageContainer.setVisibility(View.VISIBLE);

            updateCameraIcon(true);
            setDraftImage(imageFile);
        } else {
            setDraftImage(null);
            //clear image and show failure toast if failed to get the image from Uri
            clearImage();
            ServiceLocator.getService(ToastHelper.class).showResText(R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, Toast.LENGTH_LONG);
        }
    }

    @Override
    public final void onImageProcessed(File file) {
            /*Dismiss the progressDialog, when Image processing is done*/
            if(progressDialog !=null && progressDialog.isVisible()){
                progressDialog.dismiss();
            }
            // If the activity is finishing, the result is dropped after the dialog closes, and the
            // draft stays as it was.
            if (getActivity()!=null && getActivity().isFinishing()) {
                return;
            }

            if (file != null) {
                // A null result from moveToRecoImages counts as a failure, the same as a null
                // input.
                File signCelebrationFile = FileUtils.moveToRecoImages(file);

                if (signCelebrationFile != null) {
                    setDraftImage(signCelebrationFile);
                    // Unlike handleImageIntent, this path neither loads the preview nor shows the
                    // image container; only the draft and the camera icon change.
                    updateCameraIcon(true);
                    return;
                }
            }

            //clear image and show failure toast if failed to get the image from Uri
            setDraftImage(null);
            clearImage();
            ServiceLocator.getService(ToastHelper.class).showResText(R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, Toast.LENGTH_LONG);

    }

    public final void clearImage() {
        imageContainer.setVisibility(View.GONE);
        //Clear the previous Glide Request
      GlideRequestFactory.forFragment(this).clear(imagePreview);
        GlideRequestFactory.forFragment(this).asDrawable().load((File) null).into(imagePreview);
        updateCameraIcon(false);
        // Clearing also removes any GIF URL, so a cleared draft carries neither a file nor a GIF.
        draftComment.setGifUrl(null); //clear the GIF URL
    }


    public final void setDraftImage(File imageFile) {
        // The file is stored and listeners are notified before the branch, so listeners also see
        // null when the image is removed.
        draftComment.pendingImageFile = imageFile;
        draftComment.notifyListeners();
        // An upload starts only when there is a file and the draft has a source. Otherwise both
        // image flags are reset.
        if (imageFile != null && draftComment.source != null) {
            draftComment.setImageUploaded(false);
            draftComment.setHasImage(true);
            String path = imageFile.getAbsolutePath();
            try {
                // The local path is saved on the draft. If that throws, the error is only logged
                // and the upload still starts.
                draftComment.put("PENDING_COMMENT_LOCAL_FILE_PATH", path);
            } catch (JSONException e) {
                Logger.logDebugWithTag("x8.a", "unable to save local file url");
                e.printStackTrace();
            }
            draftComment.uploadImage(imageFile);
        } else {
            draftComment.setHasImage(false);
            draftComment.setImageUploaded(false);
            // If a post was already requested while an image was pending, the comment is submitted
            // now, without the image.
            if (draftComment.getBoolean("PENDING_COMMENT_POST_REQUESTED")) {
                draftComment.submitComment();
            }
        }
    }

    /**
     * Updates menu icon to reflect that an image has been added
     *
     * @param hasImage <code>true</code> if the <code>Post</code> has an image, <code>false</code> otherwise
     */
    public final void updateCameraIcon(boolean hasImage) {
        ToolbarHelper controller = toolbarController;
        //Setting the Drawable according to the image selected
        int drawable = hasImage ? R.drawable.ic_camera_filled: R.drawable.ic_camera_outline;
        MenuItem item = controller.findMenuItem(R.id.camera);
        // The camera item exists only after onCreateView has inflated the menu.
        if (item != null) {
            item.setIcon(drawable);
        }
        // The tint is applied again because setIcon replaced the tinted drawable.
        toolbarController.tintMenuIcon(R.id.camera, getResources().getColor(R.color.grey60));
    }

    public final void showMessageDialog(String url) {
        // Loads the image at url into the preview and shows its container; nothing here opens a
        // dialog.
        ServiceLocator.getService(ImageLoader.class).loadImageForFragment(this, url, imagePreview, null, null, false);
        imageContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; results for other codes are ignored.
        if (requestCode == 1) {

            // An empty grantResults array, which the platform delivers when the request is
            // interrupted, counts as denied.
            boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            //defer the follow-up until the fragment resumes
            if (!isGranted) {
                ServiceLocator.getService(ToastHelper.class).showResText(R.string.media_dialog_permission_denied, Toast.LENGTH_LONG);
            }


            // The follow-up is stored rather than run now. onResume runs it whether or not
            // permission was granted.
            pendingPermissionAction = new DeferredTask(0, this, isGranted);

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every edit checks the three-character rule again.
        updatePostButton();
    }

    @Override
    public final boolean onContentReceived(RichContent input) {
        // The content URI is wrapped as EXTRA_STREAM in a new intent so inserted images reuse
        // handleImageIntent. The method returns true once a URI exists, even if loading then
        // fails. Returning false leaves the content to the editor.
        if (input != null) {
            Intent imageIntent = new Intent();
            Uri imageUrl = input.info.getContentUri();
            if (imageUrl != null) {
                imageIntent.putExtra(Intent.EXTRA_STREAM, imageUrl);
                handleImageIntent(imageIntent);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        AsyncTask task = this.imageLoadTask;
        if (task != null) {
            // cancel(true) may interrupt the task's worker thread.
            task.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
      OsirisUiUtils.hideActionBarIfOsiris(requireActivity());
        // give the editor 100 ms to settle
        messageEditor.requestFocus();
        // Focus is requested now, and the keyboard is shown 100 ms later through the editor's
        // message queue.
        messageEditor.postDelayed(() -> ViewUtils.showKeyboard(getActivity(), messageEditor), 100L);
      //A Deferred Task
      if(pendingPermissionAction!=null){
          DeferredTask deferredTask = pendingPermissionAction;
          //Reset the pendingPermissionAction
          pendingPermissionAction =null;
          deferredTask.run();
      }
    }
}
