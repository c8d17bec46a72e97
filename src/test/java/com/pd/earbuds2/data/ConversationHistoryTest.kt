/*
 * Checks ConversationRepository's chat sessions across accounts and scopes. A session is kept
 * under the scope string given and under the user signed in at the time. Signing in as another
 * user hides it, and signing back in shows it again. signIn only writes to the shared UserManager,
 * so each signIn must come before the repository calls it should affect. The second test covers
 * replacing messages, setting createdAt, deleting, and refusing an empty chat.
 */
package com.pd.earbuds2.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.ui.voice.ChatMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.pd.earbuds2.AppTestRunner
import org.junit.runner.RunWith

/** Local chat history in Room, kept per account and scope. */
@RunWith(AppTestRunner::class)
class ConversationHistoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun signIn(phone: String, userId: Int): UserManager {
        // Reuses UserManager.instance if one exists, or creates and installs it, so every signIn
        // in a test updates one shared instance.
        val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
        // The token is built from the user id so each account gets a distinct token; the nickname
        // is left empty.
        users.saveLogin(phone, "", "token-$userId", userId)
        return users
    }

    @Test
    fun sessionsAreKeptPerAccountAndScope() = runBlocking {
        val repo = ConversationRepository.getInstance(app)
        signIn("13900000001", 1)
        val chat = listOf(ChatMessage(true, "What is on my calendar tomorrow"), ChatMessage(false, "Two meetings"))
        // createSession returns null for an empty chat, as the last assertion of the next test
        // shows, hence the !!.
        val session = repo.createSession("lingce", chat)!!
        // The title is the first message's first twelve characters, "What is on m", followed by an
        // ellipsis.
        assertEquals("What is on m…", session.title)

        val stored = repo.getAll("lingce").single()
        assertEquals(session.id, stored.id)
        assertEquals(chat, stored.messages)
        // Scopes are kept apart: the same account has nothing under another scope.
        assertEquals(0, repo.getAll("lingxi").size)

        signIn("13900000002", 2)
        // With user 2 signed in, both the one-shot query and the flow's first emission are empty.
        assertEquals(0, repo.getAll("lingce").size)
        assertEquals(0, repo.sessionsFlow("lingce").first().size)

        signIn("13900000001", 1)
        // Signing back in as user 1 brings the same session back, so the earlier switch hid the
        // row without removing it.
        assertEquals(listOf(session.id), repo.sessionsFlow("lingce").first().map { it.id })
    }

    @Test
    fun savingReplacesTheMessagesAndDeleteRemovesTheSession() = runBlocking {
        val repo = ConversationRepository.getInstance(app)
        signIn("13900000003", 3)
        val session = repo.createSession("notes", listOf(ChatMessage(true, "a"), ChatMessage(false, "b"), ChatMessage(true, "c")))!!
        // saveSession replaces the stored message list rather than appending to it: three messages
        // become one.
        repo.saveSession("notes", session.copy(messages = listOf(ChatMessage(true, "a"))))
        assertEquals(listOf(ChatMessage(true, "a")), repo.getAll("notes").single().messages)

        // updateCreatedAt takes only the session id and no scope.
        repo.updateCreatedAt(session.id, 42L)
        assertEquals(42L, repo.getAll("notes").single().createdAt)

        repo.deleteSession("notes", session.id)
        assertEquals(0, repo.getAll("notes").size)
        assertNull(repo.createSession("notes", emptyList()))
    }
}
