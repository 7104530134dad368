package core.executor

typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
