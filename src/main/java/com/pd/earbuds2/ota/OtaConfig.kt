package com.pd.earbuds2.ota

/**
 * OTA 配置与常量
 */
object OtaConfig {

    /** API 域名与路径前缀 */
    const val BASE_URL = "https://updates.example/ota/"

    /** 获取最新版本 */
    const val API_DEVICE_APP = "device/app"

    /** 上报升级结果 */
    const val API_DEVICE_APP_RESULT = "device/app/result"

    /** 默认软件版本号 */
    const val SOFTWARE_CODE = "1.0.0"
}
