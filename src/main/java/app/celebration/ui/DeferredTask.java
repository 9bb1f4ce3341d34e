package app.celebration.ui;

import com.valbemex.client.activity.celebrations.PostCommentFragment;

import ek.p0_2;

import app.api.ImageUtils;
import app.api.ServiceLocator;

import java.io.IOException;

/**
 * Runnable whose work is chosen by kind; target is cast to the type that branch expects, so a
 * mismatched target throws ClassCastException.
 */
public final class DeferredTask implements Runnable {

    // kind 0 opens the image source dialog for a PostCommentFragment;
    // any other kind refreshes the installation entry of the given target.
    final public Object target;
    final public boolean flag;
    final public int kind;

    public void run() {

        switch (kind) {
            case 0 -> {
                PostCommentFragment fragment = (PostCommentFragment)target;
                ImageUtils imageUtils = ServiceLocator.getService(ImageUtils.class);
                imageUtils.showImageSourceDialog(fragment.getActivity(), flag, fragment.getActivity().getSupportFragmentManager(), fragment.takePictureLauncher, fragment.permissionLauncher, fragment.pickImageLauncher, fragment.cameraImageUri);
            }
            default -> {
                po.d_2 fetcher = ((po.d_2)target);
                final p0_2 iLock;
                ro.a_2 mEntry;
                // The entry is read while holding po.d_2.m and the p0_2 lock, so the read cannot
                // overlap with others that take them.
                synchronized (po.d_2.m) {
                    fetcher.a.a();
                    iLock = p0_2.a(fetcher.a.a);
                    try {
                        mEntry = fetcher.c.c();
                    } finally {
                        // Released in finally so a failing read still frees the lock.
                        if (iLock != null) {
                            iLock.b();
                        }
                    }
                }
                ro.a_2 updatedEntry;
                try {
                    // Status 5 or 3 always goes through h; every other status is processed only
                    // when flag is set or d.a accepts the entry.
                    if (!(mEntry.f() == 5 || mEntry.f() == 3)) {
                        if (flag || fetcher.d.a(mEntry)) {
                            updatedEntry = fetcher.d(mEntry);
                        } else {
                            // Nothing to do: no callbacks run and the entry is left as read.
                            return;
                        }
                    } else {
                        updatedEntry = fetcher.h(mEntry);
                    }
                } catch (po.f_2 e2) {
                    fetcher.i(e2);
                    return;
                }
                // e and l always run with the new entry, before any status check; l gets both the
                // old and the new entry.
                fetcher.e(updatedEntry);
                fetcher.l(mEntry, updatedEntry);
                // Status 4 additionally hands the new entry's b to k.
                if (updatedEntry.f() == 4) {
                    fetcher.k(updatedEntry.b);
                }
                // Exactly one of i or j runs: status 5, or c of 1 or 2, reports a failure;
                // anything else succeeds through j.
                if (updatedEntry.f() == 5) {
                    fetcher.i(new po.f_2());
                } else {
                    int c = updatedEntry.c;
                    if (c == 2 || c == 1) {
                        fetcher.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        fetcher.j(updatedEntry);
                    }
                }
            }
        }
    }

    public DeferredTask(int deferredTaskKind, Object kindTarget, boolean kindFlag) {

        kind = deferredTaskKind;
        target = kindTarget;
        flag = kindFlag;
    }
}
