/*
 * Gates AI features in two steps: a device check (an online bound device, and optionally a known
 * connected serial), then a billing preflight for the task. prepare chains requireDevice and
 * ensureBilling according to the mode. Every check calls through a replaceable function field:
 * bindForTest swaps these fields, and resetForTest restores the defaults that delegate to
 * DeviceRequirement and MembershipRepository. The fields are @Volatile so that a swap made on one
 * thread is seen by callers on other threads.
 */
package com.pd.earbuds2.membership

import android.content.Context
import com.pd.earbuds2.device.DeviceRequirement

/** AI 功能准入入口：设备校验 -> 计费 preflight。 */
object AiFeatureAccess {

    @Volatile
    private var hasOnline: () -> Boolean = { DeviceRequirement.hasOnlineBoundDevice() }
    @Volatile
    private var serial: () -> String? = { DeviceRequirement.connectedDeviceSerial() }
    @Volatile
    private var notifyDevice: (Context) -> Unit = { DeviceRequirement.notifyBindRequired(it) }
    @Volatile
    private var ensureBillingFn: suspend (String, Int) -> Result<Unit> =
        { taskType, units -> MembershipRepository.ensureAiTaskAvailable(taskType, units) }
    @Volatile
    private var billingMessageFn: (Throwable) -> String = { MembershipRepository.billingMessage(it) }

    /** 当前已连接设备的 SN（可能为空）。 */
    fun connectedSerial(): String? = serial()

    /**
     * With the defaults, every check passes, the serial is "CMEI" and billing succeeds, so a test
     * overrides only the behaviour it exercises.
     */
    internal fun bindForTest(
        hasOnline: () -> Boolean = { true },
        serial: () -> String? = { "CMEI" },
        notifyDevice: (Context) -> Unit = {},
        ensureBilling: suspend (String, Int) -> Result<Unit> = { _, _ -> Result.success(Unit) },
        billingMessage: (Throwable) -> String = { it.message ?: "积分不足" },
    ) {
        this.hasOnline = hasOnline
        this.serial = serial
        this.notifyDevice = notifyDevice
        ensureBillingFn = ensureBilling
        billingMessageFn = billingMessage
    }

    internal fun resetForTest() {
        hasOnline = { DeviceRequirement.hasOnlineBoundDevice() }
        serial = { DeviceRequirement.connectedDeviceSerial() }
        notifyDevice = { DeviceRequirement.notifyBindRequired(it) }
        ensureBillingFn =
            { taskType, units -> MembershipRepository.ensureAiTaskAvailable(taskType, units) }
        billingMessageFn = { MembershipRepository.billingMessage(it) }
    }

    /**
     * @param inputUnits 输入 units；仅在需要计费时使用。
     * @param requireSerial 是否须已知 connectedDeviceSerial。
     */
    suspend fun prepare(
        context: Context,
        mode: AiAccessMode,
        taskType: String? = null,
        inputUnits: Int = 1,
        requireSerial: Boolean = false,
        notify: Boolean = true,
    ): AiAccessResult {
        // BillingOnly skips the device check. For the other modes, a failed device check returns
        // NeedDevice before any billing call is made.
        if (mode != AiAccessMode.BillingOnly && !requireDevice(context, requireSerial = requireSerial, notify = notify)) return AiAccessResult.NeedDevice
        if (mode == AiAccessMode.DeviceOnly) return AiAccessResult.Ready
        // Any mode other than DeviceOnly and BillingOnly reaches this line after the device check,
        // and BillingOnly reaches it directly, so both need taskType. A null taskType throws
        // IllegalArgumentException instead of returning a result.
        requireNotNull(taskType) { "计费准入需要 taskType" }
        return ensureBilling(taskType, inputUnits)
    }

    /** 仅设备前置校验。 */
    fun requireDevice(context: Context, requireSerial: Boolean = false, notify: Boolean = true): Boolean {
        if (!hasOnline()) {
            if (notify) notifyDevice(context)
            return false
        }
        // A blank serial counts as missing: "  " fails this check when requireSerial is true, and
        // so does null.
        if (requireSerial && serial().isNullOrBlank()) {
            if (notify) notifyDevice(context)
            return false
        }
        return true
    }

    /** 计费 preflight（失败返回 NeedBilling）。 */
    suspend fun ensureBilling(taskType: String, inputUnits: Int = 1): AiAccessResult {
        // Success maps to Ready. Any failure becomes NeedBilling, carrying the message that
        // billingMessageFn derives from the throwable.
        return ensureBillingFn(taskType, inputUnits)
            .fold(
                onSuccess = { AiAccessResult.Ready },
                onFailure = { AiAccessResult.NeedBilling(billingMessageFn(it)) },
            )
    }

    /** 仅检查是否有在线绑定（不弹窗）。 */
    fun hasOnlineDevice(): Boolean = hasOnline()

    /** 展示「需绑定」引导。 */
    fun notifyDeviceRequired(context: Context) = notifyDevice(context)
}
