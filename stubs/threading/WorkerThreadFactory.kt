// The thread factory of OkHttp's task runner backend under the app's name.
package threading

typealias WorkerThreadFactory = java.util.concurrent.ThreadFactory
