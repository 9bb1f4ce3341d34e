package com.seldevel.data.local.room;

import androidx.room.RoomDatabase;

/** The guide's Room database: one table of stored activity requests (ActivityStorage), read through its DAO. */
public abstract class SeldevelDatabase extends RoomDatabase {
    public abstract rg.a_2 r();
}
