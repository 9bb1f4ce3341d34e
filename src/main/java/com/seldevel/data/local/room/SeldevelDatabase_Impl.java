/*
 * Implements the Room database over one table, ActivityStorage, whose rows are keyed by a BLOB
 * requestId. createOpenHelper hands Room a delegate at schema version 2. That delegate creates the
 * table and the room_master_table identity row, checks the on-disk columns against a hard-coded
 * TableInfo, and on open stores the handle and starts invalidation tracking before user callbacks
 * run. Older files are upgraded through the single migration from getAutoMigrations.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums, and r lazily
 * builds one shared d_2 around this instance.
 */
package com.seldevel.data.local.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rg.d_2;
import rg.f_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@Instrumented
public final class SeldevelDatabase_Impl extends SeldevelDatabase {
    /**
     * Written once under the lock in r() and read without it there; volatile lets that unlocked
     * read see a fully constructed object.
     */
    public volatile d_2 m;
    
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker watches only ActivityStorage, the single
        // name passed below.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "ActivityStorage");
    }
    
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Version 2 is the schema version Room compares with the file's stored version; an older
        // file goes through the migrations from getAutoMigrations before onOpen runs.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase _db) {
                // Every statement goes through SQLiteInstrumentation.execSQL when the handle is an
                // SQLiteDatabase, and through the handle's own execSQL otherwise.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Must match the column map in onValidateSchema() column for column, or the
                    // check there fails.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityStorage` (`requestId` BLOB NOT NULL, `accountId` TEXT NOT NULL, `userId` TEXT NOT NULL, `data` TEXT NOT NULL, `userSignature` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `ActivityStorage` (`requestId` BLOB NOT NULL, `accountId` TEXT NOT NULL, `userId` TEXT NOT NULL, `data` TEXT NOT NULL, `userSignature` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Room keeps its identity hash in this table, in the single row with id 42
                    // that the next statement writes.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The hash written here is the same string passed as the first identity hash
                    // after the delegate; Room compares the two on open, so they must change
                    // together.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd786b056672ba83833f4961141f367fc')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd786b056672ba83833f4961141f367fc')");
                }
            }
            
            @Override
            public final void dropAllTables(final SupportSQLiteDatabase _db) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `ActivityStorage`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `ActivityStorage`");
                }
                if (SeldevelDatabase_Impl.this.mCallbacks != null) {
                    for (int _size = SeldevelDatabase_Impl.this.mCallbacks.size(), _i = 0; _i < _size; ++_i) {
                        SeldevelDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }
            
            @Override
            public final void onCreate(final SupportSQLiteDatabase _db) {
                if (SeldevelDatabase_Impl.this.mCallbacks != null) {
                    for (int _size = SeldevelDatabase_Impl.this.mCallbacks.size(), _i = 0; _i < _size; ++_i) {
                        SeldevelDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }
            
            @Override
            public final void onOpen(final SupportSQLiteDatabase _db) {
                // The handle is stored and internalInitInvalidationTracker runs before the
                // callbacks, so they see an opened database.
                SeldevelDatabase_Impl.this.mDatabase = _db;
                SeldevelDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (SeldevelDatabase_Impl.this.mCallbacks != null) {
                    for (int _size = SeldevelDatabase_Impl.this.mCallbacks.size(), _i = 0; _i < _size; ++_i) {
                        SeldevelDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
            
            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase _db) {
            }
            
            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }
            
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // One entry per column in createAllTables, with arguments name, SQL type, NOT NULL
                // flag, primary key position and default; requestId is key position 1, the rest 0,
                // and only userSignature may be null.
                final HashMap<String, TableInfo.Column> _columnsActivityStorage = new HashMap<String, TableInfo.Column>(6);
                _columnsActivityStorage.put("requestId", new TableInfo.Column("requestId", "BLOB", true, 1, null, 1));
                _columnsActivityStorage.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
                _columnsActivityStorage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsActivityStorage.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsActivityStorage.put("userSignature", new TableInfo.Column("userSignature", "TEXT", false, 0, null, 1));
                _columnsActivityStorage.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysActivityStorage = new HashSet(0);
                final HashSet _indicesActivityStorage = new HashSet(0);
                final TableInfo _infoActivityStorage = new TableInfo("ActivityStorage", _columnsActivityStorage, _foreignKeysActivityStorage, _indicesActivityStorage);
                // Reads the columns, foreign keys and indices actually in the file, so the equals
                // below compares both sides field by field; no foreign keys or indices are
                // expected.
                final TableInfo _existingActivityStorage = TableInfo.read(_db, "ActivityStorage");
                if (!_infoActivityStorage.equals(_existingActivityStorage)) {
                    // Room rejects the open on a false result; the message prints both
                    // descriptions so a mismatch, such as a missing created column, shows side by
                    // side.
                    return new RoomOpenHelper.ValidationResult(false, "ActivityStorage(com.seldevel.data.local.model.ActivityStorage).\n Expected:\n" + _infoActivityStorage + "\n Found:\n" + _existingActivityStorage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d786b056672ba83833f4961141f367fc", "26bc7f8f742c1caf6dd6d9179f5b1ba2");
        final Context context = configuration.context;
        // Throws if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = configuration.name;
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openCallback, false, false);
        // The factory from the configuration builds the actual helper, and openCallback is what it
        // calls on create, upgrade and open.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }
    
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, since the DELETE and VACUUM below go to disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ActivityStorage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages into the main file so the VACUUM can
            // shrink it; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specsProvided) {
        // The provided specs are not read; the one migration is built with no arguments, which
        // fits the empty set from getRequiredAutoMigrationSpecs.
        return Arrays.<Migration>asList(new Migration[] { new f_2() });
    }
    
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The single entry is keyed by r()'s declared return type and lists no converter classes.
        _typeConvertersMap.put(rg.a_2.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
    
    @Override
    public final rg.a_2 r() {
        // Double-checked locking: the fast path skips the lock once m is set, and the second check
        // under the lock stops two threads from each building a d_2.
        if (this.m != null) {
            return this.m;
        }
        synchronized (this) {
            if (this.m == null) {
                this.m = new d_2(this);
            }
            return this.m;
        }
    }
}
