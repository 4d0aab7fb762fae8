/*
 * Keeps the database handle for AudioDao, but implements no query methods and reports needing no
 * type converters.
 */
package com.telnero.duroodosalam.data.content;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class AudioDao_Impl implements AudioDao {
  private final RoomDatabase __db;

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
