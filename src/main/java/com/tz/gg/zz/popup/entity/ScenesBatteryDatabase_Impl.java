/*
 * Room database implementation that opens a schema-version-2 SQLite database holding one table. It
 * checks that the table on disk matches the expected columns and hands out a single, lazily built
 * SceneBatteryDao. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates
 * and opens the schema and forwards these events to registered callbacks. clearAllTables wipes the
 * table inside a transaction.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.strings.codec.runtime.decoder.AltStringDecoder;
import app.strings.codec.runtime.decoder.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

    /**
     * volatile, so the double-checked lazy creation in getSceneDao publishes a fully built DAO to
     * other threads.
     */
    private volatile SceneBatteryDao batteryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; the two strings after the delegate are the identity hashes
        // that Room compares with the ones stored in the database to detect schema changes.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Three statements build the schema on first creation; the table they define has
                // to match what onValidateSchema expects.
                _db.execSQL(AltStringDecoder.decode(new byte[]{},202));
                _db.execSQL(AltStringDecoder.decode(new byte[]{},138));
                _db.execSQL(AltStringDecoder.decode(new byte[]{},57));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the table is dropped, each registered callback is told of a destructive
                // migration, in registration order.
                _db.execSQL(AltStringDecoder.decode(new byte[]{},63));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is set up before the
                // callbacks run, so callbacks can already query and observe changes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected columns: the first is nullable and at primary key position 1, and the
                // other two are NOT NULL and not part of the key; there are no foreign keys or
                // indices.
                final HashMap<String, TableInfo.Column> _columnsScenesBattery =
                        new HashMap<String, TableInfo.Column>(3);
                _columnsScenesBattery.put(StringDecoder.decode(new byte[]{},252), new TableInfo.Column(AltStringDecoder.decode(new byte[]{},105),
                        AltStringDecoder.decode(new byte[]{},241), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScenesBattery.put(AltStringDecoder.decode(new byte[]{},145), new TableInfo.Column(AltStringDecoder.decode(new byte[]{},81),
                        StringDecoder.decode(new byte[]{},31), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScenesBattery.put(AltStringDecoder.decode(new byte[]{},198), new TableInfo.Column(StringDecoder.decode(new byte[]{},35),
                        AltStringDecoder.decode(new byte[]{},200), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScenesBattery = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScenesBattery = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScenesBattery = new TableInfo(AltStringDecoder.decode(new byte[]{},49), _columnsScenesBattery, _foreignKeysScenesBattery, _indicesScenesBattery);
                final TableInfo _existingScenesBattery = TableInfo.read(_db, AltStringDecoder.decode(new byte[]{},223));
                // Any difference from the table read from disk fails validation, with a message
                // holding both the expected and the found description.
                if (! _infoScenesBattery.equals(_existingScenesBattery)) {
                    return new RoomOpenHelper.ValidationResult(false, AltStringDecoder.decode(new byte[]{},203) + _infoScenesBattery + StringDecoder.decode(new byte[]{},42) + _existingScenesBattery);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, AltStringDecoder.decode(new byte[]{},55), StringDecoder.decode(new byte[]{},111));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so the tracker watches only the one named
        // table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                StringDecoder.decode(new byte[]{},159));
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed in the
        // configuration.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs in a transaction that is marked successful, so it commits when the
            // transaction ends.
            _db.execSQL(StringDecoder.decode(new byte[]{},230));
            super.setTransactionSuccessful();
        } catch (Throwable _error) {
            // On failure the transaction ends without the success mark and rolls back; the same
            // follow-up query and statement run before the error is rethrown.
            super.endTransaction();
            _db.query(AltStringDecoder.decode(new byte[]{},95)).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{},140));
            }
            throw _error;
        }
        super.endTransaction();
        // The follow-up query is closed at once, and the extra statement runs only when no outer
        // transaction is still open on this connection.
        _db.query(StringDecoder.decode(new byte[]{},73)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(AltStringDecoder.decode(new byte[]{},17));
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the type converters it needs, so Room can check that they were
        // supplied.
        _typeConvertersMap.put(SceneBatteryDao.class, SceneBatteryDaoImpl.getTypeConverters());
        return _typeConvertersMap;
    }

    @Override
    public SceneBatteryDao getSceneDao() {
        // The unsynchronized read serves the common case, and the second check inside the lock
        // keeps two threads from each creating a DAO.
        if (batteryDao != null) {
            return batteryDao;
        } else {
            synchronized(this) {
                if(batteryDao == null) {
                    batteryDao = new SceneBatteryDaoImpl(this);
                }
                return batteryDao;
            }
        }
    }
}
