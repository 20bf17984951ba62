package storage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object PathUtils {
    // A file path for the Uri: file:// as is, content:// through MediaStore's DATA column,
    // else the stream is copied into the cache and that copy's path returned.
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE, null -> uri.path
        ContentResolver.SCHEME_CONTENT -> queryData(context, uri)?.takeIf { File(it).canRead() }
            ?: copyToCache(context, uri)
        else -> null
    }

    @Suppress("DEPRECATION")
    private fun queryData(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && it.moveToFirst()) it.getString(column) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "picked_image")
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        file.path
    } catch (e: Exception) {
        null
    }
}
