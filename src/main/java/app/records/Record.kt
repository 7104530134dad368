package app.records

/** One stored record, which a RecordConverter or RecordParser reads. */
interface Record
