// Library internals copied into AppUtils' companion (kotlinx.coroutines, kotlinx.serialization,
// kotlin, androidx.lifecycle), moved here unchanged. Nothing outside AppUtils called them; the app
// calls the real libraries. The build leaves this file out (see README).
package app.util

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat

import channelsupport.ActorJob
import channelsupport.BoundedChannel
import channelsupport.ConflatingChannel
import channelsupport.HandoffChannel
import channelsupport.LazyActorJob
import channelsupport.UnboundedChannel

import common.CommonUtils

import coroutinesupport.ContextSupport
import coroutinesupport.DelayDefaults
import coroutinesupport.DispatchTask
import coroutinesupport.SimpleJob
import coroutinesupport.StartModes
import coroutinesupport.SupervisingJob

import descriptorsupport.ContextAwareDescriptor

import dispatchsupport.InterceptedContinuation
import dispatchsupport.ThreadContexts

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException

import jsonlexer.CharMappingTables

import jsonsupport.ConfiguredJson

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule

import lazysupport.LockedLazy
import lazysupport.SafePublicationLazy
import lazysupport.UnsafeLazy

import motion.Interpolators

import okhttp3.Cookie
import app.net.http.CookieJar
import okhttp3.HttpUrl

import serialsupport.BuiltinSerializers
import serialsupport.EnumValuesSerializer
import serialsupport.NamesCache
import serialsupport.NullableDescriptor

import shared.ItemClickAdapter
import shared.SharedUtils

import lanmetor.tool.mycard.R

object AppUtilsInternals {
        /**
         * The one empty descriptor array that n hands back for a null or empty list, so that case
         * allocates nothing.
         */
        @JvmField
        val b: Array<SerialDescriptor> = emptyArray()

        /**
         * Hash of a descriptor built from its serial name, its type parameters and the names and kinds of its elements.
         */
        @JvmStatic
        fun C(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // Starts from the serial name's hash and folds in the type parameters by content. Two
            // descriptors with equal parameter arrays therefore hash alike even when the arrays
            // are distinct objects.
            var result = descriptor.serialName.hashCode()
            result = 31 * result + typeParams.contentHashCode()
            var hashCode = 1
            // Folds in each element's serial name in index order, so swapping two elements changes
            // the hash. With zero elements this loop and the next both leave their partial hash at
            // 1.
            for (i in 0 until descriptor.elementsCount) {
                val elementDescriptor = descriptor.getElementDescriptor(i)
                hashCode = 31 * hashCode + elementDescriptor.serialName.hashCode()
            }
            result = 31 * result + hashCode
            var hashCodeNullability = 1
            // A second pass over the same elements folds in each element's kind. Descriptors whose
            // elements share names but differ in kind therefore hash apart.
            for (i in 0 until descriptor.elementsCount) {
                hashCodeNullability = 31 * hashCodeNullability + descriptor.getElementDescriptor(i).kind.hashCode()
            }
            result = 31 * result + hashCodeNullability
            return result
        }

        @JvmStatic
        fun O(module: SerializersModule, type: KType): KSerializer<Any?> {
            // Asks CommonUtils with the flag set to true. A null answer goes through E, which
            // takes the type's KClass, to P, which throws a SerializationException, so this call
            // returns a serializer or throws and never returns null.
            return CommonUtils.serializerByType(module, type, true) ?: P(E(type))
        }

        @JvmStatic
        fun Q(module: SerializersModule, type: KType): KSerializer<Any?>? {
            // The same lookup with the flag set to false. A null result passes straight to the
            // caller instead of throwing.
            return CommonUtils.serializerByType(module, type, false)
        }

        @JvmStatic
        fun R(kClass: KClass<Any>): KSerializer<*>? {
            // The reflective lookup in o comes first. The BuiltinSerializers map is read by class
            // only when o finds nothing, and a class known to neither gives null.
            return o(kClass) ?: BuiltinSerializers.serializers[kClass]
        }

        @JvmStatic
        fun X(continuation: Continuation<Unit>, completion: Continuation<Any?>) {
            // Resumes the intercepted continuation with Unit on the cancellable path. If that
            // throws, completion is failed with the same exception before it is rethrown, so
            // whatever waits on completion is not left suspended.
            try {
                SharedUtils.resumeCancellably(continuation.intercepted(), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun Y(
            block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>,
            onCancellation: ((Throwable) -> Unit)?, mask: Int
        ) {
            try {
                // Builds the coroutine from block with receiver as its receiver and completion as
                // its end. It is intercepted so that it runs on its dispatcher, then started by
                // resuming it with Unit.
                SharedUtils.resumeCancellably(block.createCoroutineUnintercepted(receiver, completion).intercepted(), Unit, null)
            } catch (e: Throwable) {
                // q fails completion with the exception and then rethrows it. A failure to start
                // therefore reaches both the coroutine's completion and the caller.
                q(completion, e)
            }
        }

        @JvmStatic
        fun Z(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // An unset or unreadable property gives defaultValue with no range check. Text that is
            // not a whole number throws IllegalStateException naming the property and its value,
            // and so does a number outside minValue..maxValue, both ends inclusive. Example: with
            // range 1..10, "0" throws and "10" returns 10.
            val value = a0(propertyName) ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            if (parsed !in minValue..maxValue) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        @JvmStatic
        fun a0(propertyName: String): String? {
            // A SecurityException from the system is taken to mean the property is absent, so
            // callers fall back to their defaults.
            return try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            }
        }

        @JvmStatic
        fun b0(propertyName: String, defaultValue: Boolean): Boolean {
            val value = a0(propertyName)
            // parseBoolean gives true only for "true" in any letter case. Any other set value,
            // such as "1" or "yes", gives false rather than the default.
            return if (value != null) java.lang.Boolean.parseBoolean(value) else defaultValue
        }

        @JvmStatic
        fun c0(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int {
            // Widens the int arguments to long and checks them through Z. Mask bit 4 sets the
            // minimum to 1 and bit 8 sets the maximum to Int.MAX_VALUE. Example: with mask 12,
            // default 64 and the property set to "0", the call throws, since the range becomes
            // 1..Int.MAX_VALUE. The bounds stay within Int range, so toInt keeps the value.
            return Z(
                propertyName, defaultValue.toLong(),
                (if (mask and 4 != 0) 1 else minValue).toLong(),
                (if (mask and 8 != 0) Int.MAX_VALUE else maxValue).toLong()
            ).toInt()
        }

        @JvmStatic
        fun d(capacity: Int, onBufferOverflow: Int, onUndeliveredElement: Function1<*, *>?, mask: Int): Channel<Any?> {
            // Each mask bit picks a default: bit 1 gives capacity 0, bit 2 gives overflow mode 1,
            // and bit 4 gives no handler for undelivered elements.
            val actualCapacity = if (mask and 1 != 0) 0 else capacity
            val overflow = if (mask and 2 != 0) 1 else onBufferOverflow
            val onUndelivered = if (mask and 4 != 0) null else onUndeliveredElement
            // overflow: 1 suspends the sender, 2 drops the oldest element
            val channel: Channel<Any?> = when (actualCapacity) {
                -2 -> BoundedChannel(if (overflow == 1) Channel.CHANNEL_DEFAULT_CAPACITY else 1, overflow, onUndelivered)
                -1 -> {
                    // The conflated capacity -1 already keeps only the latest element. It is
                    // refused with IllegalArgumentException under any overflow mode other than
                    // suspending.
                    if (overflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatingChannel(onUndelivered)
                }
                // Capacity 0 with suspension becomes a handoff, where each send waits for a
                // receiver. Under any other overflow mode a one-slot buffer is built, so the mode
                // has a slot to act on.
                0 -> if (overflow == 1) HandoffChannel(onUndelivered) else BoundedChannel(1, overflow, onUndelivered)
                // Int.MAX_VALUE gives an unbounded buffer, whatever the overflow mode.
                Int.MAX_VALUE -> UnboundedChannel(onUndelivered)
                else -> if (actualCapacity == 1 && overflow == 2) {
                    ConflatingChannel(onUndelivered)
                } else {
                    BoundedChannel(actualCapacity, overflow, onUndelivered)
                }
            }
            return channel
        }

        @JvmStatic
        fun d0(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long {
            // The long form of c0. Bit 4 sets the minimum to 1 and bit 8 sets the maximum to
            // Long.MAX_VALUE before Z checks the property.
            return Z(
                propertyName, defaultValue,
                if (mask and 4 != 0) 1L else minValue,
                if (mask and 8 != 0) Long.MAX_VALUE else maxValue
            )
        }

        @JvmStatic
        fun e(parent: Job?, mask: Int, marker: Any?): CompletableJob {
            // Each call builds a new SimpleJob.
            return SimpleJob(null)
        }

        @JvmStatic
        fun f(json: Json, builderAction: JsonBuilder.() -> Unit, mask: Int): Json {
            // Mask bit 1 starts from Json.Default instead of the given instance. The builder takes
            // that instance's settings as its starting point, and builderAction then changes them.
            val from = if (mask and 1 != 0) Json.Default else json
            val builder = JsonBuilder(from)
            builder.builderAction()
            // Array polymorphism writes the type as the first item of an array. A class
            // discriminator other than "type" is therefore refused rather than silently ignored.
            if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            // The indent must stay at its four-space default unless pretty printing is on. With
            // pretty printing, a custom indent may hold only spaces, tabs, carriage returns and
            // newlines. So "\t" is accepted, while "--" throws IllegalArgumentException.
            if (!builder.prettyPrint) {
                if (builder.prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.prettyPrintIndent != "    ") {
                val allWhitespaces = builder.prettyPrintIndent.all {
                    it == ' ' || it == '\t' || it == '\r' || it == '\n'
                }
                if (!allWhitespaces) {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.prettyPrintIndent}"
                    )
                }
            }
            // The checked builder settings go into the configuration in this positional order. The
            // returned instance pairs that configuration with the builder's serializers module.
            val configuration = JsonConfiguration(
                builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls,
                builder.prettyPrintIndent, builder.coerceInputValues, builder.useArrayPolymorphism,
                builder.classDiscriminator, builder.allowSpecialFloatingPointValues, builder.useAlternativeNames
            )
            return ConfiguredJson(configuration, builder.serializersModule)
        }

        @JvmStatic
        suspend fun f0(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Any?): Any? {
            // Switches to the immediate form of the main dispatcher, which runs at once when
            // already on the main thread. There it runs what z_2 builds from lifecycle, the
            // CREATED state and block.
            @Suppress("UNCHECKED_CAST")
            return withContext(
                Dispatchers.Main.immediate,
                z_2(lifecycle, Lifecycle.State.CREATED, block, null) as suspend CoroutineScope.() -> Any?
            )
        }

        @JvmStatic
        fun g(parent: Job?, mask: Int): CompletableJob {
            // Like e, but each call builds a new SupervisingJob.
            return SupervisingJob(null)
        }

        @JvmStatic
        suspend fun g0(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Any?): Any? {
            // The same as f0, but with the STARTED state.
            @Suppress("UNCHECKED_CAST")
            return withContext(
                Dispatchers.Main.immediate,
                z_2(lifecycle, Lifecycle.State.STARTED, block, null) as suspend CoroutineScope.() -> Any?
            )
        }

        @JvmStatic
        fun h(
            scope: CoroutineScope, context: CoroutineContext, capacity: Int, start: Int,
            onCompletion: ((Throwable?) -> Unit)?, block: Function2<*, *, *>, mask: Int
        ): SendChannel<Any?> {
            // Each mask bit picks a default: bit 1 an empty context, bit 2 capacity 0, bit 4 start
            // mode 1, and bit 8 no completion handler.
            val baseContext = if (mask and 1 != 0) EmptyCoroutineContext else context
            val actualCapacity = if (mask and 2 != 0) 0 else capacity
            val actualStart = if (mask and 4 != 0) 1 else start
            val completionHandler = if (mask and 8 != 0) null else onCompletion
            // The new coroutine's context combines the scope's context with baseContext.
            val newContext = ContextSupport.newContext(scope, baseContext)
            // Mask 6 sets bits 2 and 4 of d, so the channel suspends on overflow, has no handler
            // for undelivered elements and keeps the chosen capacity. Example: capacity 0 gives a
            // handoff channel.
            val channel = d(actualCapacity, 0, null, 6)
            // A lazy start mode gets a LazyActorJob that is built with block. Any other mode gets
            // an ActorJob, built with true as its third argument.
            val coroutine: ActorJob = if (StartModes.isLazy(actualStart)) {
                LazyActorJob(newContext, channel, block)
            } else {
                ActorJob(newContext, channel, true)
            }
            // The handler is registered before start, so it is already in place however soon the
            // coroutine finishes.
            if (completionHandler != null) {
                coroutine.invokeOnCompletion(false, true, completionHandler)
            }
            coroutine.start(actualStart, coroutine, block)
            // The actor job goes back to the caller typed as the send side of its channel.
            return coroutine
        }

        @JvmStatic
        fun k(context: CoroutineContext, cause: CancellationException?) {
            // Cancels the context's job with cause. A context without a job is left as it is.
            context[Job]?.cancel(cause)
        }

        @JvmStatic
        fun l(context: CoroutineContext, cause: CancellationException?, mask: Int, marker: Any?) {
            // Cancels the context's job, if there is one, with a null cause.
            context[Job]?.cancel(null)
        }

        /**
         * Looks up the serializer of a class by reflection: enums, interfaces, companion `serializer()`,
         * object `serializer()`, the generated `$serializer` class, and finally polymorphic classes.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun o(kClass: KClass<Any>, vararg args: KSerializer<Any?>): KSerializer<Any>? {
            val jClass = kClass.java
            // An enum carrying neither annotation gets a serializer built from its canonical name
            // and its constants in declaration order.
            if (jClass.isEnum && jClass.getAnnotation(Serializable::class.java) == null
                && jClass.getAnnotation(Polymorphic::class.java) == null
            ) {
                val enumConstants = jClass.enumConstants
                val canonicalName = jClass.canonicalName
                val constants = enumConstants as Array<Enum<*>>
                return EnumValuesSerializer(canonicalName, constants) as KSerializer<Any>
            }
            // An interface without the annotation, or one that names PolymorphicSerializer, gets a
            // polymorphic serializer. An interface that names any other serializer returns null
            // and skips every later step.
            if (jClass.isInterface) {
                val annotation = kClass.java.getAnnotation(Serializable::class.java)
                return if (annotation == null || annotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(kClass)
                } else {
                    null
                }
            }
            // The argument serializers stand for type parameters. Their count picks which
            // serializer overload of the companion is looked up, with every parameter typed
            // KSerializer. Example: one serializer passed in looks up serializer(KSerializer).
            val serializers = args.copyOf()
            var companion: Any? = null
            try {
                // Reads the static Companion field even when it is private. Any failure leaves
                // companion null and moves on to the next step.
                val field = jClass.getDeclaredField("Companion")
                field.isAccessible = true
                companion = field.get(null)
            } catch (e: Throwable) {
                // the class has no companion object
            }
            val companionSerializer: KSerializer<Any>? = if (companion != null) {
                try {
                    val types: Array<Class<*>> = if (serializers.isEmpty()) {
                        emptyArray()
                    } else {
                        Array(serializers.size) { KSerializer::class.java }
                    }
                    companion.javaClass.getDeclaredMethod("serializer", *types)
                        .invoke(companion, *serializers) as? KSerializer<Any>
                } catch (e: NoSuchMethodException) {
                    // A companion without a matching serializer method falls through to the object
                    // check.
                    null
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside serializer() is wrapped again around its own
                    // cause and message, falling back to the wrapper's message. A wrapper without
                    // a cause is rethrown as it is.
                    val cause = e.cause ?: throw e
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
            } else {
                null
            }
            if (companionSerializer != null) {
                return companionSerializer
            }
            // An object declaration is recognised by a single static INSTANCE field of its own
            // type. Its public no-argument serializer() that returns KSerializer is then called on
            // that instance.
            val instanceField = jClass.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
            }
            val objectSerializer: KSerializer<Any>? = if (instanceField != null) {
                val instance = instanceField.get(null)
                val method = jClass.methods.singleOrNull {
                    it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                }
                method?.invoke(instance) as? KSerializer<Any>
            } else {
                null
            }
            if (objectSerializer != null) {
                return objectSerializer
            }
            // Next comes a nested class named $serializer and its static INSTANCE. A missing field
            // gives null.
            val generatedSerializer: KSerializer<Any>? = try {
                val serializerClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                serializerClass?.getField("INSTANCE")?.get(null) as? KSerializer<Any>
            } catch (e: NoSuchFieldException) {
                null
            }
            if (generatedSerializer != null) {
                return generatedSerializer
            }
            val javaClass = kClass.java
            // Last, a class marked @Polymorphic, or one whose annotation names
            // PolymorphicSerializer, gets a polymorphic serializer. Anything else returns null.
            return if (javaClass.getAnnotation(Polymorphic::class.java) != null) {
                PolymorphicSerializer(kClass)
            } else {
                val annotation = javaClass.getAnnotation(Serializable::class.java)
                if (annotation != null && annotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(kClass)
                } else {
                    null
                }
            }
        }

        @JvmStatic
        suspend fun p(timeMillis: Long) {
            // A delay of zero or less returns without suspending.
            if (timeMillis <= 0L) {
                return
            }
            // The Delay found through y resumes the continuation after timeMillis. For
            // Long.MAX_VALUE nothing is scheduled, so the call stays suspended until it is
            // cancelled.
            return suspendCancellableCoroutine { continuation ->
                if (timeMillis < Long.MAX_VALUE) {
                    y(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
                }
            }
        }

        @JvmStatic
        fun r(context: CoroutineContext) {
            // Throws the job's cancellation exception once the context's job is no longer active.
            // A context without a job never throws.
            val job = context[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun Observer(primitive: JsonPrimitive): Boolean? {
            // The comparison ignores case, so "TRUE" and "False" both parse. Any other content,
            // such as "1" or "yes", gives null rather than throwing.
            val content = primitive.content
            return if (content.equals("true", true)) {
                true
            } else if (content.equals("false", true)) {
                false
            } else {
                null
            }
        }

        @JvmStatic
        fun x(descriptor: SerialDescriptor): KClass<*>? {
            // Unwraps nullable wrappers recursively until it reaches a context-aware descriptor,
            // whose class it returns. Any other descriptor gives null.
            return when (descriptor) {
                is ContextAwareDescriptor -> descriptor.kClass
                is NullableDescriptor -> x(descriptor.original)
                else -> null
            }
        }

        @JvmStatic
        fun y(context: CoroutineContext): Delay {
            // The dispatcher itself is used when it implements Delay; otherwise DelayDefaults
            // supplies one.
            val element = context[ContinuationInterceptor]
            val delay = element as? Delay
            return delay ?: DelayDefaults.defaultDelay
        }

        @JvmStatic
        fun A(element: JsonElement): JsonObject {
            // A mismatched element throws IllegalArgumentException through s, naming its class and
            // the expected type.
            return element as? JsonObject ?: s(element, "JsonObject")
        }

        @JvmStatic
        fun B(element: JsonElement): JsonPrimitive {
            // Checks primitives the same way A checks objects.
            return element as? JsonPrimitive ?: s(element, "JsonPrimitive")
        }

        @JvmStatic
        fun D(mode: Int): Boolean {
            // Only modes 1 and 2 give true; every other value, 0 included, gives false.
            return mode == 1 || mode == 2
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun E(type: KType): KClass<Any> {
            // Only a class classifier is accepted. Any other classifier, such as a type parameter,
            // throws IllegalStateException.
            return when (val element = type.classifier) {
                is KClass<*> -> element as KClass<Any>
                else -> throw IllegalStateException("Only KClass supported as classifier, got $element")
            }
        }

        @JvmStatic
        fun G(mode: Int, initializer: () -> Any?): Lazy<Any?> {
            // The mode counts from 1: 1 gives a locked lazy, 2 a safe-publication lazy and 3 an
            // unsafe lazy. Any other value throws NoWhenBranchMatchedException.
            return when (mode - 1) {
                0 -> LockedLazy(initializer)
                1 -> SafePublicationLazy(initializer)
                2 -> UnsafeLazy(initializer)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Adds [element] to [list], which is null, a single element or an [ArrayList] of elements.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun I(list: Any?, element: Any?): Any? {
            // Avoids a list for the common single case: null becomes the element itself, a single
            // value becomes a four-slot ArrayList of both, and an existing ArrayList grows in
            // place. Example: adding a, then b, then c gives a, then [a, b], then [a, b, c].
            var result = list
            if (result == null) {
                result = element
            } else if (result is ArrayList<*>) {
                (result as ArrayList<Any?>).add(element)
            } else {
                val elements = ArrayList<Any?>(4)
                elements.add(result)
                elements.add(element)
                result = elements
            }
            return result
        }

        @JvmStatic
        fun N(task: DispatchTask<*>, delegate: Continuation<Any?>, undispatched: Boolean) {
            // Reads the task's state once. A state carrying an exception becomes a failure;
            // otherwise its successful value is wrapped.
            val state = task.takeState()
            val exception = task.exceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.successfulResult(state))
            }
            // An undispatched resume runs the inner continuation on the current thread. Its
            // thread-context elements are installed first and restored afterwards.
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = delegate as InterceptedContinuation<Any?>
                val continuation = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = continuation.context
                val oldValue = ThreadContexts.updateThreadContext(context, countOrElement)
                // When no thread elements were installed, no undispatched completion is made and
                // the finally block always restores. Otherwise it restores only if
                // clearThreadContext returns true.
                val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                    ContextSupport.undispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Otherwise the result goes to delegate as it is.
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun P(type: KClass<*>): Nothing {
            // The message names the class's simple name and asks for the class to be marked or
            // given a serializer.
            throw SerializationException(
                "Serializer for class '${type.simpleName}' is not found.\n" +
                    "Mark the class as @Serializable or provide the serializer explicitly."
            )
        }

        @JvmStatic
        fun c(message: String?, cause: Throwable?): CancellationException {
            // A throwable's cause can be set only once, and this exception is built without one,
            // so the cause is attached here. A null cause is allowed.
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        fun j(descriptor: SerialDescriptor): Set<String> {
            // A descriptor that caches its names returns that set directly. Any other gets a fresh
            // set sized to its element count, in which duplicate names collapse into one entry.
            if (descriptor is NamesCache) {
                return descriptor.serialNames
            }
            val count = descriptor.elementsCount
            val names = HashSet<String>(count)
            for (index in 0 until count) {
                names.add(descriptor.getElementName(index))
            }
            return names
        }

        @JvmStatic
        fun m(c: Char): Byte {
            // Characters below '~' are looked up by their code in the token table; '~' and
            // everything above it map to 0.
            return if (c < '~') CharMappingTables.charToToken[c.code] else 0.toByte()
        }

        @JvmStatic
        fun n(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            // A null or empty list returns the shared array b; any other list is copied into a new
            // array.
            val descriptors = list?.takeIf { it.isNotEmpty() }?.toTypedArray()
            return descriptors ?: b
        }

        @JvmStatic
        fun q(completion: Continuation<Any?>, exception: Throwable): Nothing {
            // Fails the continuation before rethrowing, so the coroutine and the caller see the
            // same exception. The Nothing return type lets callers use it as an expression.
            completion.resumeWith(Result.failure(exception))
            throw exception
        }

        @JvmStatic
        fun s(element: JsonElement, name: String): Nothing {
            // The message uses the element's Kotlin class. Example: a JsonArray passed to A is
            // reported as not a JsonObject.
            throw IllegalArgumentException("Element ${element::class} is not a $name")
        }

        @JvmStatic
        fun z(primitive: JsonPrimitive): Int {
            // The content must be a plain decimal integer within Int range. "1.0" or "3000000000"
            // throw NumberFormatException.
            return primitive.content.toInt()
        }
}
