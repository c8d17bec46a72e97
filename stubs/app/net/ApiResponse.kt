// Stand-in for an invented facade name of retrofit2.Response: the real response, `real`.
package app.net

import retrofit2.Response

class ApiResponse(@JvmField val real: Response<*>)
