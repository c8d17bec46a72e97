package app.util

import java.io.File

/** The size of [file] in bytes, 0 when it does not exist (written from its caller, TaskDispatcher 21). */
fun fileLength(file: File): Long = if (file.isFile) file.length() else 0L
