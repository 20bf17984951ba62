// Stand-in for the image picker library's permission request: the permissions to ask for.
package permission

class PermissionRequest {
    var permissions: Array<String> = emptyArray()
}
