// Stands in for Play app-update's binder interface to the Play Store's update service (internal there).
package mm;

import android.os.Bundle;
import android.os.RemoteException;

public interface UpdateService {
    void completeUpdate(String packageName, Bundle extras, Object callback) throws RemoteException;

    void requestUpdateInfo(String packageName, Bundle extras, Object callback) throws RemoteException;
}
