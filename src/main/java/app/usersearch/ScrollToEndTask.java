/*
 * Scrolls the fragment's pill list to its last pill, reading the adapter count when the task runs,
 * so pills added before then are included.
 */
package app.usersearch;

import com.valbemex.client.components.usersearch.UserSearchFragment;

final public class ScrollToEndTask implements Runnable {
    final public UserSearchFragment fragment;
    public void run() {

        fragment.pillList.scrollToPosition(fragment.pillAdapter.getItemCount() - 1);
    }

    public ScrollToEndTask(UserSearchFragment searchFragment) {

        fragment = searchFragment;
    }
}
