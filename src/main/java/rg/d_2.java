package rg;

import androidx.room.RoomDatabase;

/** Room's implementation of the ActivityStorage DAO over its database. */
public final class d_2 implements a_2 {
    public final RoomDatabase __db;

    public d_2(RoomDatabase __db) {
        this.__db = __db;
    }
}
