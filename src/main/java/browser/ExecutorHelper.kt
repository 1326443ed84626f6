package browser

typealias ExecutorHelper = helper.ExecutorHelper
