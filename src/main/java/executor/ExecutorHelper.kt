package executor

typealias ExecutorHelper = helper.ExecutorHelper
