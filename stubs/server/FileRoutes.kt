// Stand-in for the cloud storage the app uploads pictures to and the picture host it shows them
// from: uploads keep their bytes in the Store by key; GET /<key> serves them back.
package server

import java.net.URLConnection

val fileRoutes: Map<String, Handler> = mapOf(
    "POST /qiniu/upload" to ::upload,
)

/** POST /qiniu/upload?key=<key>, body = the file's bytes; answers {"key": key}. */
private fun upload(request: Request, store: Store): Reply {
    val key = request.query["key"]?.trimStart('/')?.ifEmpty { null }
        ?: return json(linkedMapOf("error" to "key missing"), 400)
    store.files[key] = request.bytes
    return json(linkedMapOf("key" to key))
}

/** GET <picture base URL><key>: the stored file, or 404. */
fun getFile(request: Request, store: Store): Reply {
    val key = request.path.trimStart('/')
    val bytes = store.files[key] ?: return json(linkedMapOf("error" to "no such file: $key"), 404)
    return Reply(200, URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream", bytes)
}
