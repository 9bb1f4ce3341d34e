package rg;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's auto migration of the guide database from version 1 to 2: the one nullable column of
 * ActivityStorage, userSignature, is the column an auto migration can add without a default.
 */
public final class f_2 extends Migration {
    public f_2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `ActivityStorage` ADD COLUMN `userSignature` TEXT");
    }
}
