/*
 * Lists saved search entries from LitePal, either collected ones on position 0 or visible history
 * on any other position, reversed from the order findAll returns. The list, the position and an
 * editing flag are bound to the layout. Changes to historyList are pushed into the adapter, and
 * changes to editing clear item selection, both through CollectHistoryCallback. @Subscribe methods
 * are registered on the event bus in onActivityCreated, found by reflection with a cached, pooled
 * finder, and removed again in onDestroy. HistoryEditEvent sets editing only for the matching
 * position, and pausing resets it.
 */
package collect

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallavia.goalllq.BR
import com.rallavia.goalllq.data.bean.SearchHistory
import com.rallavia.goalllq.data.event.HistoryEditEvent
import com.rallavia.goalllq.databinding.CollectHistoryFragmentListBinding
import com.rallavia.goalllq.module.main.NavItemClickListener
import com.rallavia.goalllq.module.main.TabItem
import com.rallavia.goalllq.module.main.ObserverAdapter
import com.hftn.base.base.BaseBindingFragment

import app.res.ViewIds

import bus.EventBus
import bus.Subscribe
import bus.SubscriberMethod
import bus.SubscriberMethodFinder
import bus.FindStateCache
import bus.Subscription

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.logging.Level

import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.android.AndroidComponentsImpl
import org.greenrobot.eventbus.android.AndroidDependenciesDetector
import org.litepal.LitePal

class CollectHistoryFragment : BaseBindingFragment<CollectHistoryFragmentListBinding>()
{
    /**
     * Source list for the adapter; each new value is submitted to it by the kind-0 callback.
     */
    val historyList = MutableLiveData<List<SearchHistory>>()

    val position: MutableLiveData<Int> = MutableLiveData<Int>()

    val historyAdapter = TabItem(5)

    /**
     * Starts false and is bound into every row under BR.manage. Each change also clears the
     * isSelect flags of all history items.
     */
    val editing = MutableLiveData<Boolean>(false)

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        requireBinding().page = this
        requireBinding().lifecycleOwner = viewLifecycleOwner

        // Missing arguments and a missing key both give position 0, the collected list.
        val position = arguments?.getInt("position") ?: 0

        // Must be set before filterHistory runs, since the filter reads position.value.
        this.position.value = position

        requireBinding().recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,
        )

        historyAdapter.variables = mapOf(BR.manage to editing)
        historyAdapter.childClickIds = mutableListOf(ViewIds.iv_rename, ViewIds.iv_delete)
        historyAdapter.clickListener = NavItemClickListener(4, this)
        requireBinding().recyclerView.adapter = historyAdapter

        // Set before observing, so the observer's first delivery submits this initial list to the
        // adapter.
        historyList.value = filterHistory()
        historyList.observe(
            viewLifecycleOwner,
            ObserverAdapter(2, CollectHistoryCallback(this@CollectHistoryFragment, 0)),
        )

        // Register this fragment's @Subscribe methods with the event bus
        val eventBus = EventBus.getDefault()
        // On Android, registration needs the Android part of the EventBus library; without it this
        // fails at once with a hint.
        if (AndroidDependenciesDetector.isAndroidSDKAvailable())
        {
            try
            {
                Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl")
            }
            catch (e: ClassNotFoundException)
            {
                throw RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.")
            }
        }
        // Subscriber methods are looked up once per class; later instances of this fragment reuse
        // the cached list.
        val methodCache = FindStateCache.methodCache
        var subscriberMethods = methodCache[CollectHistoryFragment::class.java] as List<SubscriberMethod>?
        if (subscriberMethods == null)
        {
            var findState: SubscriberMethodFinder? = null
            // Up to 4 finder states are reused from a shared pool. Taking one empties its slot
            // under the lock, so no two callers hold the same state.
            synchronized(FindStateCache.pool) {
                for (i in 0 until 4)
                {
                    val pooled = FindStateCache.pool[i]
                    if (pooled != null)
                    {
                        FindStateCache.pool[i] = null
                        findState = pooled
                        break
                    }
                }
            }
            val state = findState ?: SubscriberMethodFinder()
            state.currentClass = CollectHistoryFragment::class.java
            state.skipSuperclasses = false
            // Walks from this class up through its superclasses and stops at the first java.,
            // javax., android. or androidx. class. It also stops after one class when
            // declaredMethods could not be read.
            while (true)
            {
                val currentClass = state.currentClass ?: break
                val declaredMethods: Array<Method> = try
                {
                    currentClass.declaredMethods
                }
                catch (e: Throwable)
                {
                    // When declaredMethods fails, the public methods, inherited ones included, are
                    // used instead. Superclasses are then skipped, since those methods already
                    // cover them.
                    val methods = try
                    {
                        currentClass.methods
                    }
                    catch (e1: LinkageError)
                    {
                        throw EventBusException(
                            "Could not inspect methods of " + currentClass.name +
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.",
                            e1,
                        )
                    }
                    state.skipSuperclasses = true
                    methods
                }
                for (method in declaredMethods)
                {
                    val modifiers = method.modifiers
                    // public, and not static, abstract, bridge or synthetic
                    if ((modifiers and Modifier.PUBLIC) != 0 && (modifiers and 0x1448) == 0)
                    {
                        val parameterTypes = method.parameterTypes
                        // Only methods with exactly one parameter qualify, and that parameter's
                        // type is the event type.
                        if (parameterTypes.size == 1)
                        {
                            val annotation = method.getAnnotation(Subscribe::class.java)
                            if (annotation != null)
                            {
                                val eventType = parameterTypes[0]
                                val anyMethodByEventType = state.anyMethodByEventType
                                // The first method for an event type is stored as a Method. When
                                // the type is seen again, the earlier method must pass checkAdd or
                                // IllegalStateException is thrown. The entry is then replaced by
                                // the state itself, so later methods for that type go straight to
                                // checkAdd.
                                val existing = anyMethodByEventType.put(eventType, method)
                                val added: Boolean
                                if (existing == null)
                                {
                                    added = true
                                }
                                else
                                {
                                    if (existing is Method)
                                    {
                                        if (!state.checkAdd(existing, eventType))
                                        {
                                            throw IllegalStateException()
                                        }
                                        anyMethodByEventType.put(eventType, state)
                                    }
                                    added = state.checkAdd(method, eventType)
                                }
                                if (added)
                                {
                                    val threadMode = annotation.threadMode
                                    state.subscriberMethods.add(
                                        SubscriberMethod(method, eventType, threadMode, annotation.priority, annotation.sticky)
                                    )
                                }
                            }
                        }
                    }
                }
                if (state.skipSuperclasses)
                {
                    state.currentClass = null
                    continue
                }
                val superclass = currentClass.superclass
                state.currentClass = superclass
                val name = superclass.name
                if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                    && !name.startsWith("androidx.")
                )
                {
                    continue
                }
                state.currentClass = null
            }
            // Copied before the state is cleared and pooled, so later reuse of the state cannot
            // change this list.
            val list = ArrayList<SubscriberMethod>(state.subscriberMethods)
            subscriberMethods = list
            state.subscriberMethods.clear()
            state.anyMethodByEventType.clear()
            state.subscriberClassByMethodKey.clear()
            state.methodKeyBuilder.setLength(0)
            state.currentClass = null
            state.skipSuperclasses = false
            // The state goes back into the first free slot; if all 4 slots are taken, it is
            // dropped.
            synchronized(FindStateCache.pool) {
                for (i in 0 until 4)
                {
                    if (FindStateCache.pool[i] == null)
                    {
                        FindStateCache.pool[i] = state
                        break
                    }
                }
            }
            // A subscriber with no qualifying method is an error, and nothing is cached for it.
            if (list.isEmpty())
            {
                throw EventBusException(
                    "Subscriber " + CollectHistoryFragment::class.java
                            + " and its super classes have no public methods with the @Subscribe annotation"
                )
            }
            methodCache[CollectHistoryFragment::class.java] = list
        }
        synchronized(eventBus) {
            // A view made again for the same fragment keeps the subscriptions made the first time.
            if (!eventBus.typesBySubscriber.containsKey(this)) for (subscriberMethod in subscriberMethods)
            {
                eventBus.subscribe(this, subscriberMethod)
            }
        }

        editing.observe(
            viewLifecycleOwner,
            ObserverAdapter(2, CollectHistoryCallback(this@CollectHistoryFragment, 1)),
        )
    }

    /**
     * Position 0 keeps collected entries, and any other position, null included, keeps entries not
     * marked invisible. Both lists are reversed from findAll's order.
     */
    fun filterHistory() = if (position.value == 0)
    {
        LitePal.findAll(SearchHistory::class.java).filter { it.collectStatus }.reversed()
    }
    else
    {
        LitePal.findAll(SearchHistory::class.java).filter { !it.isInvisible }.reversed()
    }

    /**
     * For each event type this fragment registered, removes its subscriptions from that type's
     * list and marks each one inactive. It then forgets the fragment's types.
     */
    override fun onDestroy()
    {
        super.onDestroy()
        // 反注册事件
        val eventBus = EventBus.getDefault()
        synchronized(eventBus) {
            val subscribedTypes = eventBus.typesBySubscriber[this] as List<Class<*>>?
            if (subscribedTypes != null)
            {
                for (eventType in subscribedTypes)
                {
                    val subscriptions = eventBus.subscriptionsByEventType[eventType] as MutableList<Subscription>?
                    if (subscriptions != null)
                    {
                        var size = subscriptions.size
                        var i = 0
                        while (i < size)
                        {
                            val subscription = subscriptions[i]
                            if (subscription.subscriber === this)
                            {
                                subscription.active = false
                                subscriptions.removeAt(i)
                                // Stepping back after removeAt keeps the index on the element that
                                // slid into place, so two adjacent subscriptions of this fragment
                                // are both removed.
                                i--
                                size--
                            }
                            i++
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this)
            }
            else
            {
                // Unregistering a fragment that was never registered only logs a warning.
                eventBus.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + CollectHistoryFragment::class.java,
                )
            }
        }
    }

    /**
     * Delivered on the main thread, where LiveData.setValue may be called. Events for another
     * position are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HistoryEditEvent)
    {
        if (position.value == event.position)
        {
            editing.value = event.isEdit
        }

    }

    /**
     * Pausing always ends edit mode.
     */
    override fun onPause()
    {
        super.onPause()
        editing.value = false
    }
}
