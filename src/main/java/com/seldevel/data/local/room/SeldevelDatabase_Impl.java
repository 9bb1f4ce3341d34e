package com.seldevel.data.local.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import h0.d1_2;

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

import yq.j_2;

import app.task.e_2;
import app.task.l_2;
import app.task.y_2;

@Instrumented
public final class SeldevelDatabase_Impl extends SeldevelDatabase {
    /**
     * volatile so the unlocked read in r() sees a fully constructed instance.
     */
    public volatile d_2 m;
    
    @Override
    public final l_2 d() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // ActivityStorage is the only table listed; there are no shadow tables or views.
        return new l_2(this, shadowTablesMap, _viewTables, "ActivityStorage");
    }
    
    @Override
    public final e5.c_2 e(final e_2 configuration) {
        final y_2 openCallback = new y_2(configuration, new y_2.a_2(2) {
            @Override
            public final void a(final f5.c_2 _db) {
                // Every statement goes through SQLiteInstrumentation.execSQL when the handle is an
                // SQLiteDatabase, and through u otherwise.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Must match the column map in g() column for column, or the check there
                    // fails.
                    _db.u("CREATE TABLE IF NOT EXISTS `ActivityStorage` (`requestId` BLOB NOT NULL, `accountId` TEXT NOT NULL, `userId` TEXT NOT NULL, `data` TEXT NOT NULL, `userSignature` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `ActivityStorage` (`requestId` BLOB NOT NULL, `accountId` TEXT NOT NULL, `userId` TEXT NOT NULL, `data` TEXT NOT NULL, `userSignature` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Row 42 stores this hash. The same string is the first hash passed below, so
                    // the two must stay identical.
                    _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd786b056672ba83833f4961141f367fc')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd786b056672ba83833f4961141f367fc')");
                }
            }
            
            @Override
            public final void b(final f5.c_2 _db) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Drops the table and every row in it.
                    _db.u("DROP TABLE IF EXISTS `ActivityStorage`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `ActivityStorage`");
                }
                if (SeldevelDatabase_Impl.this.g != null) {
                    for (int _size = SeldevelDatabase_Impl.this.g.size(), _i = 0; _i < _size; ++_i) {
                        SeldevelDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }
            
            @Override
            public final void c(final f5.c_2 _db) {
                if (SeldevelDatabase_Impl.this.g != null) {
                    for (int _size = SeldevelDatabase_Impl.this.g.size(), _i = 0; _i < _size; ++_i) {
                        SeldevelDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }
            
            @Override
            public final void d(final f5.c_2 _db) {
                // The handle is stored and l runs before the callbacks, so they see an opened
                // database.
                SeldevelDatabase_Impl.this.a = _db;
                SeldevelDatabase_Impl.this.l(_db);
                if (SeldevelDatabase_Impl.this.g != null) {
                    for (int _size = SeldevelDatabase_Impl.this.g.size(), _i = 0; _i < _size; ++_i) {
                        SeldevelDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }
            
            @Override
            public final void e() {
            }
            
            @Override
            public final void f(final f5.c_2 _db) {
                b5.a_2.b(_db);
            }
            
            @Override
            public final y_2.b_2 g(final f5.c_2 _db) {
                // Six entries mirroring the CREATE TABLE. requestId alone has 1 in the fourth
                // argument, and userSignature is the only column given false, matching its lack of
                // NOT NULL.
                final HashMap<String, b5.b_2.a_2> _columnsActivityStorage = new HashMap<String, b5.b_2.a_2>(6);
                _columnsActivityStorage.put("requestId", new b5.b_2.a_2("requestId", "BLOB", true, 1, null, 1));
                _columnsActivityStorage.put("accountId", new b5.b_2.a_2("accountId", "TEXT", true, 0, null, 1));
                _columnsActivityStorage.put("userId", new b5.b_2.a_2("userId", "TEXT", true, 0, null, 1));
                _columnsActivityStorage.put("data", new b5.b_2.a_2("data", "TEXT", true, 0, null, 1));
                _columnsActivityStorage.put("userSignature", new b5.b_2.a_2("userSignature", "TEXT", false, 0, null, 1));
                _columnsActivityStorage.put("created", new b5.b_2.a_2("created", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysActivityStorage = new HashSet(0);
                final HashSet _indicesActivityStorage = new HashSet(0);
                final b5.b_2 _infoActivityStorage = new b5.b_2("ActivityStorage", _columnsActivityStorage, _foreignKeysActivityStorage, _indicesActivityStorage);
                final b5.b_2 _existingActivityStorage = b5.b_2.a(_db, "ActivityStorage");
                // Any difference from the table read back yields false and a message showing both
                // the expected and found forms.
                if (!_infoActivityStorage.equals(_existingActivityStorage)) {
                    return new y_2.b_2("ActivityStorage(com.seldevel.data.local.model.ActivityStorage).\n Expected:\n" + _infoActivityStorage + "\n Found:\n" + _existingActivityStorage, false);
                }
                return new y_2.b_2(null, true);
            }
        }, "d786b056672ba83833f4961141f367fc", "26bc7f8f742c1caf6dd6d9179f5b1ba2");
        final Context context = configuration.a;
        j_2.f(context, "context");
        final String name = configuration.b;
        final e5.c_2.b_2 sqliteConfig = new e5.c_2.b_2(context, name, openCallback, false, false);
        return configuration.c.b(sqliteConfig);
    }
    
    @Override
    public final List<a5.a_2> f(final LinkedHashMap specsProvided) {
        // Returns a new one-element list on each call; specsProvided is not read.
        return Arrays.asList(new a5.a_2[] { new f_2() });
    }
    
    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // rg.a_2 maps to an empty list.
        _typeConvertersMap.put(rg.a_2.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    
    @Override
    public final Set<Class<? extends d1_2>> h() {
        return new HashSet<Class<? extends d1_2>>();
    }
    
    @Override
    public final rg.a_2 r() {
        // Double-checked locking: the fast path skips the lock, and the second check inside keeps
        // this at one d_2 per database instance.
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
