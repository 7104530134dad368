package app.converters

import app.records.Record

/** Turns a record into the value it stands for. */
interface RecordConverter {
    fun convert(record: Record): Any?
}

/** Reads a record into the value it holds. */
interface RecordParser {
    fun parse(record: Record): Any?
}
