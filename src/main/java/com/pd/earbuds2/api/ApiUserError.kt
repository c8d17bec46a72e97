/*
 * Turns raw server or network error text into short user-facing messages and shows them as
 * debounced toasts. actionableMessage runs ordered substring checks and returns a specific message
 * or null. present falls back to the generic message and can toast the result, and notify logs
 * before presenting. Until init receives the Application, messages use the hardcoded fallback text
 * and toasts are silently dropped. lastToastAt is shared across threads and updated under a lock
 * on the object.
 */
package com.pd.earbuds2.api

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.pd.earbuds2.R
import java.util.Locale

/**
 * 将接口异常转为用户可理解的文案。
 */
object ApiUserError {

    /** Toast 去抖窗口，避免短时间多次 Toast 叠加 */
    private const val TOAST_DEBOUNCE_MS = 2500L

    /**
     * Created lazily on first use; posting through the main looper lets toast be called from any
     * thread.
     */
    private val main by lazy { Handler(Looper.getMainLooper()) }
    @Volatile
    private var app: Application? = null
    /**
     * Epoch millis of the last toast that passed the debounce; starting at 0 means the first toast
     * always passes.
     */
    @Volatile
    private var lastToastAt = 0L

    /**
     * Supplies the context for string resources and toasts; it can be called again to replace the
     * stored Application.
     */
    fun init(application: Application) {
        app = application
    }

    /**
     * 根据服务端/网络错误文案，返回更具体、可操作的提示；否则返回 null。
     */
    fun actionableMessage(rawInput: String?): String? {
        val raw = rawInput.orEmpty()
        // Null and blank input both give null, so present shows the generic message.
        if (raw.isBlank()) return null
        // 验证码错误、过期、格式等 → 明确提示输入错误
        if (isVerificationCodeError(raw)) {
            return app?.getString(R.string.api_error_verification_input) ?: "验证码输入错误"
        }
        // 发送频率过高 → 统一为「操作过于频繁，请稍后再试」
        if (isSmsRateLimited(raw)) return "操作过于频繁，请稍后再试"
        // The first matching check wins, so text containing both "verification code" and "invalid
        // phone" gets the verification message.
        if (isInvalidPhone(raw)) return "请输入正确的手机号"
        // "请先登录后购买" gets the purchase-specific prompt; "请先登录" alone gets the plain one.
        if (raw.contains("请先登录", false)) return if (raw.contains("购买", false)) "请先登录后再购买会员" else "请先登录"
        // These server messages are returned unchanged.
        if (raw.contains("账号频繁登录", false) || raw.contains("账号刚在其他设备登录", false)) return raw
        if (raw.contains("Account disabled", true) || raw.contains("账号已禁用", false) || raw.contains("账号已被禁用", false)) return "账号已被禁用"
        if (raw.contains("今日翻译时长", false) || raw.contains("本月会议纪要", false) || raw.contains("本月助理提醒", false) || raw.contains("已达上限", false) || raw.contains("不支持该功能", false) || raw.contains("不可签到", false)) return raw
        // The English case needs both "frozen" and "expired"; either Chinese phrase alone is
        // enough.
        if (raw.contains("会员已过期", false) || raw.contains("已冻结", false) || (raw.contains("frozen", true) && raw.contains("expired", true))) return "会员已过期或已冻结，暂不可使用"
        if (raw.contains("积分不足", false) || raw.contains("insufficient", true)) return "积分不足，请充值或开通会员"
        if (raw.contains("audio empty", true)) return "录音内容为空"
        if (raw.contains("翻译结果为空", false)) return app?.getString(R.string.api_error_translate_empty) ?: "翻译结果为空"
        if (raw.contains("该功能暂未开放", false) || raw.contains("unsupported task", true)) return "该功能暂未开放"
        if (raw.contains("sku not found", true) || raw.contains("invalid tier", true)) return "所选套餐不可用"
        if (raw.contains("order not found", true) || raw.contains("order not payable", true) || raw.contains("order expired", true)) return "订单已失效，请重新下单"
        if (raw.contains("message too long", true)) return "内容过长，请缩短后重试"
        if (raw.contains("请输入昵称", false) || raw.contains("nickName or avatar required", true)) return "请输入昵称"
        if (raw.contains("昵称不能超过", false)) return "昵称不能超过30个字符"
        if (raw.contains("头像文件无效", false) || raw.contains("头像地址无效", false) || raw.contains("头像地址过长", false)) return "头像保存失败，请重试"
        if (raw.contains("未配置对象存储", false)) return "头像上传暂不可用"
        if (raw.contains("厂商密钥", false) || raw.contains("vendor config", true)) return "语音服务暂未就绪"
        if (raw.contains("device bound to another account", true) || raw.contains("can only unbind own device", true)) return "该设备已绑定其他账号"
        if (raw.contains("max devices per user", true)) return "绑定设备数量已达上限"
        if (raw.contains("rebind at most once", true)) return "24小时内只能重新绑定一次"
        if (raw.contains("device not bound to current user", true)) return "该设备未绑定当前账号"
        if (raw.contains("bind a device before check-in", true)) return "请先绑定设备后再签到"
        if (raw.contains("User not found", true)) return "请先登录"
        // 连接设备、绑定相关提示原样返回
        if (raw.contains("先绑定", false) || raw.contains("连接设备", false) || raw.contains("未获取设备凭证", false)) return raw
        if (raw.contains("SMS send failed", true)) return app?.getString(R.string.api_error_sms_send_failed) ?: "发送验证码失败"

        // Unmatched text gives null so each caller picks its own fallback.
        return null
    }

    /** 短信/验证码发送频率过高（限流） */
    private fun isSmsRateLimited(raw: String): Boolean {
        if (raw.contains("发送过于频繁", false) || raw.contains("操作过于频繁", false)) return true
        // Lowercasing with Locale.ROOT keeps case folding independent of the device locale, so the
        // later case-sensitive contains calls act case-insensitively.
        val lower = raw.lowercase(Locale.ROOT)
        return lower.contains("please wait before requesting", false) ||
            lower.contains("wait before requesting another code", false)
    }

    /** 验证码错误、过期、输入错误 */
    private fun isVerificationCodeError(raw: String): Boolean {
        if (raw.contains("验证码错误", false) || raw.contains("验证码不正确", false) ||
            raw.contains("验证码已过期", false) || raw.contains("验证码失效", false) ||
            raw.contains("验证码输入错误", false) || raw.contains("验证码无效", false)
        ) return true
        val lower = raw.lowercase(Locale.ROOT)
        // The plain "verification code" check matches any text containing it, which already covers
        // the longer phrase before it.
        return lower.contains("invalid or expired verification code", false) ||
            lower.contains("verification code", false) ||
            lower.contains("invalid code", false) ||
            lower.contains("code required", false) ||
            lower.contains("phone or code invalid", false)
    }

    private fun isInvalidPhone(raw: String): Boolean {
        // The Chinese case needs "手机号" plus one of the three qualifiers.
        if (raw.contains("手机号", false) && (raw.contains("格式", false) || raw.contains("不正确", false) || raw.contains("无效", false))) return true
        val lower = raw.lowercase(Locale.ROOT)
        return lower.contains("invalid phone", false) || lower.contains("phone required", false)
    }

    fun log(tag: String, action: String, detail: String) {
        Log.e(tag, "[$action] $detail")
    }

    fun log(tag: String, throwable: Throwable, action: String) {
        // The throwable is passed as the third argument so the stack trace is logged too.
        Log.e(tag, "[$action] ${throwable.javaClass.name}: ${throwable.message}", throwable)
    }

    fun userMessage(): String {
        return app?.getString(R.string.api_error_generic) ?: "前方出现小拥堵，请咨询客服"
    }

    /**
     * present(null) returns the generic message and toasts it unless toast is false.
     */
    fun present(raw: String?, toast: Boolean = true): String {
        val specific = actionableMessage(raw)
        val msg = specific ?: userMessage()
        if (toast) toast(msg)
        return msg
    }

    /**
     * 记录详细错误，并按需 Toast 给用户简短提示，返回该提示。
     */
    fun notify(tag: String, throwable: Throwable, action: String, toast: Boolean = true): String {
        // Logging runs first, so the full detail is recorded even when the toast is debounced
        // away.
        log(tag, throwable, action)
        return present(throwable.message, toast)
    }

    fun notify(tag: String, action: String, detail: String, toast: Boolean = true): String {
        log(tag, action, detail)
        return present(detail, toast)
    }

    fun show(text: String) {
        // Non-blank text is shown exactly as given, without mapping.
        if (text.isBlank()) return
        toast(text)
    }

    private fun toast(text: String) {
        val app = app ?: return
        val now = System.currentTimeMillis()
        // Check and update happen together under the lock, so two threads inside the window cannot
        // both pass. With toasts at 1000 and 3000, the second is dropped (2000 < 2500), and one at
        // 3600 is shown, since dropped toasts never move lastToastAt.
        synchronized(this) {
            if (now - lastToastAt < TOAST_DEBOUNCE_MS) return
            lastToastAt = now
        }
        // The Toast is built and shown on the main thread.
        main.post { showToast(app, text) }
    }

    @JvmStatic
    fun showToast(app: Application, text: String) {
        // Calling this directly skips the debounce and the null-app check.
        Toast.makeText(app, text, Toast.LENGTH_LONG).show()
    }
}
