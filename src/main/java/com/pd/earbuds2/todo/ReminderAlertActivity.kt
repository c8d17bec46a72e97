package com.pd.earbuds2.todo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.R
import com.pd.earbuds2.data.UserPreferences
import h.j
import theme.AssistantTheme
import theme.assistantColors
import app.duplex.AgentType
import icons.ReminderIcon

/**
 * 待办提醒弹窗：在半透明遮罩上以卡片显示待办内容，可直接关闭或打开主界面。
 */
class ReminderAlertActivity : j() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val todoContent = intent.getStringExtra("todo_content").orEmpty()
        // The lock-screen helpers are called only on API 27 (O_MR1) and above; on older versions
        // the alert shows without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            LockScreenCompat.showWhenLocked(this)
            LockScreenCompat.turnScreenOn(this)
        }

        // Compose state holding the assistant type. LINGXI shows until the preference flow
        // delivers its first value, and each later write recomposes the themed content.
        val assistantKind = mutableStateOf(AgentType.LINGXI)
        // 同步用户偏好中的助手类型
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
            UserPreferences(applicationContext).assistantKind.collect { assistantKind.value = it }
        }

        setContent {
            // Reading assistantKind.value here makes the card recompose with the new theme when
            // the stored preference changes.
            AssistantTheme(assistantKind.value) {
                // Colors of the current assistant theme; primary tints both the icon and the open
                // button.
                val v = assistantColors()
                // A translucent black backdrop fills the screen, with the card centered and kept
                // 28dp from every edge.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xAA000000))
                        .padding(28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(24.dp))
                            .background(Color.White)
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = ReminderIcon,
                            contentDescription = null,
                            modifier = Modifier.size(44.dp),
                            tint = v.primary
                        )
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = getString(R.string.todo_notification_title),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(6.dp))
                        // Shows the time at composition, not a time carried by the intent, for
                        // example 3月5日 14:07. It is formatted again on every recomposition, so a
                        // theme change also refreshes it.
                        Text(
                            text = SimpleDateFormat("M月d日 HH:mm", Locale.getDefault()).format(Date()),
                            color = Color(0xFF94A3B8),
                            fontSize = 12.sp
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            text = todoContent,
                            color = Color(0xFF334155),
                            fontSize = 17.sp
                        )
                        Spacer(Modifier.height(24.dp))
                        // Both buttons use weight 1f, so they split the row width equally after
                        // the 12dp gap.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextButton(
                                onClick = { finish() },
                                modifier = Modifier.weight(1f)
                            ) {
                                Text(
                                    text = getString(R.string.todo_alert_dismiss),
                                    color = Color(0xFF64748B)
                                )
                            }
                            // MainActivity is started before finish() so the user lands on it.
                            // CLEAR_TOP removes activities stacked above an existing MainActivity
                            // instead of piling a new copy on top, and NEW_TASK is set alongside
                            // it.
                            Button(
                                onClick = {
                                    startActivity(
                                        Intent(this@ReminderAlertActivity, MainActivity::class.java)
                                            .addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                    )
                                    finish()
                                },
                                modifier = Modifier.weight(1f),
                                colors = ButtonDefaults.buttonColors(containerColor = v.primary)
                            ) {
                                Text(text = getString(R.string.todo_alert_open_chat))
                            }
                        }
                    }
                }
            }
        }
    }
}
