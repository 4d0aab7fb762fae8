package com.telnero.duroodosalam.data.content

/**
 * Named by ContentDatabase's @TypeConverters; every content column maps to a plain type, so it
 * holds no converter.
 */
class Converters
