// Stand-in for the remote cut-out service (not here): it cuts nothing and hands back the picture itself
// when it can read it.
package com.mc.cpyr.lib_camera.cutout

import com.dn.vi.app.base.result.DataResult
import com.mc.cpyr.lib_camera.entity.CutoutResult
import java.io.File

object CutoutService {
    fun cutout(path: String): DataResult<CutoutResult> =
        if (File(path).canRead()) DataResult.success(CutoutResult(path)) else DataResult.failure("cannot read $path")
}
