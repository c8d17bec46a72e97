// Stand-in for ScopedRunner's config, a name in no file of the first commit: a plain holder, as nothing reads a member.
package app.runtime

class RunnerConfig
