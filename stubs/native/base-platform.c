/*
 * Stand-in for the native library "base-platform" (libbase-platform.so), which the program loads
 * through Platform.loadLibrary() and which is not part of the sources. It gives the JNI methods of
 * com.drarovan.base.platform that a run on Linux reaches plain POSIX implementations: host name,
 * monotonic clock, CPU features, native memory blocks, shared memory, whole-word text search and
 * the folder for POSIX resources of child processes. The Windows and macOS calls are not here;
 * they are never reached on Linux.
 *
 * Built with stubs/native/build.sh into target/native/libbase-platform.so; a run needs that folder
 * on java.library.path.
 */
#define _GNU_SOURCE
#include <jni.h>

#include <ctype.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/mman.h>
#include <sys/resource.h>
#include <sys/stat.h>
#include <sys/syscall.h>
#include <time.h>
#include <unistd.h>

/* ---- Platform ---- */

JNIEXPORT jstring JNICALL Java_com_drarovan_base_platform_Platform_getNativeComputerName(JNIEnv *env, jclass cls)
{
    char name[256];
    if (gethostname(name, sizeof(name)) != 0) {
        return NULL;
    }
    name[sizeof(name) - 1] = '\0';
    return (*env)->NewStringUTF(env, name);
}

JNIEXPORT jlong JNICALL Java_com_drarovan_base_platform_Platform_getHighResolutionClockTimeNanos(JNIEnv *env, jclass cls)
{
    struct timespec now;
    clock_gettime(CLOCK_MONOTONIC, &now);
    return (jlong)now.tv_sec * 1000000000LL + now.tv_nsec;
}

/* Background threads get a lower scheduling priority, so they don't hold up the audio and UI. */
JNIEXPORT void JNICALL Java_com_drarovan_base_platform_Platform_initThreadForBackgroundIONative(JNIEnv *env, jclass cls)
{
    setpriority(PRIO_PROCESS, (id_t)syscall(SYS_gettid), 10);
}

JNIEXPORT jboolean JNICALL Java_com_drarovan_base_platform_Platform_supportsWindowsDpiAwareFunctionality(JNIEnv *env, jclass cls)
{
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_drarovan_base_platform_Platform_simulateCrashInNativeCode(JNIEnv *env, jclass cls)
{
    abort();
}

JNIEXPORT jboolean JNICALL Java_com_drarovan_base_platform_Platform_hasAVX2(JNIEnv *env, jclass cls)
{
#if defined(__x86_64__) || defined(__i386__)
    __builtin_cpu_init();
    return __builtin_cpu_supports("avx2") ? JNI_TRUE : JNI_FALSE;
#else
    return JNI_FALSE;
#endif
}

/* ---- NativeMemoryBlock ---- */

JNIEXPORT jlong JNICALL Java_com_drarovan_base_platform_NativeMemoryBlock_allocateMemory(JNIEnv *env, jclass cls, jint size)
{
    return (jlong)(intptr_t)calloc(1, (size_t)size);
}

JNIEXPORT jobject JNICALL Java_com_drarovan_base_platform_NativeMemoryBlock_allocateByteBuffer(JNIEnv *env, jclass cls, jlong address, jlong size)
{
    return (*env)->NewDirectByteBuffer(env, (void *)(intptr_t)address, size);
}

JNIEXPORT void JNICALL Java_com_drarovan_base_platform_NativeMemoryBlock_free(JNIEnv *env, jclass cls, jlong address)
{
    free((void *)(intptr_t)address);
}

/* ---- SharedMemory: a POSIX shared memory object, mapped here, that another process opens by name ---- */

typedef struct {
    char name[64];
    void *address;
    size_t size;
} SharedSegment;

JNIEXPORT jlong JNICALL Java_com_drarovan_base_platform_SharedMemory_createServerNative(JNIEnv *env, jclass cls, jlong size)
{
    static int counter = 0;
    SharedSegment *segment = calloc(1, sizeof(SharedSegment));
    if (segment == NULL) {
        return 0;
    }
    snprintf(segment->name, sizeof(segment->name), "/drarovan-%d-%d", (int)getpid(), __sync_add_and_fetch(&counter, 1));
    int fd = shm_open(segment->name, O_CREAT | O_EXCL | O_RDWR, 0600);
    if (fd < 0) {
        free(segment);
        return 0;
    }
    if (ftruncate(fd, (off_t)size) != 0) {
        close(fd);
        shm_unlink(segment->name);
        free(segment);
        return 0;
    }
    segment->address = mmap(NULL, (size_t)size, PROT_READ | PROT_WRITE, MAP_SHARED, fd, 0);
    close(fd);
    if (segment->address == MAP_FAILED) {
        shm_unlink(segment->name);
        free(segment);
        return 0;
    }
    segment->size = (size_t)size;
    return (jlong)(intptr_t)segment;
}

JNIEXPORT jlong JNICALL Java_com_drarovan_base_platform_SharedMemory_getSharedMemoryAddress(JNIEnv *env, jclass cls, jlong handle)
{
    return (jlong)(intptr_t)((SharedSegment *)(intptr_t)handle)->address;
}

JNIEXPORT jstring JNICALL Java_com_drarovan_base_platform_SharedMemory_getSharedMemoryName(JNIEnv *env, jclass cls, jlong handle)
{
    return (*env)->NewStringUTF(env, ((SharedSegment *)(intptr_t)handle)->name);
}

JNIEXPORT void JNICALL Java_com_drarovan_base_platform_SharedMemory_destroy(JNIEnv *env, jclass cls, jlong handle)
{
    SharedSegment *segment = (SharedSegment *)(intptr_t)handle;
    munmap(segment->address, segment->size);
    shm_unlink(segment->name);
    free(segment);
}

/* ---- NativeSearchTerm: whole-word, case-insensitive search in UTF-8 text ---- */

typedef struct {
    char *lower;
    char *upper;
    size_t length;
} SearchTerm;

static char *copy_utf(JNIEnv *env, jstring text)
{
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    return copy;
}

JNIEXPORT jlong JNICALL Java_com_drarovan_base_platform_NativeSearchTerm_create(JNIEnv *env, jclass cls, jstring term, jstring lower, jstring upper)
{
    SearchTerm *search = calloc(1, sizeof(SearchTerm));
    search->lower = copy_utf(env, lower);
    search->upper = copy_utf(env, upper);
    search->length = strlen(search->lower);
    return (jlong)(intptr_t)search;
}

static int is_word_char(unsigned char c)
{
    return isalnum(c) || c >= 0x80;
}

JNIEXPORT jboolean JNICALL Java_com_drarovan_base_platform_NativeSearchTerm_isContainedAsWordIn(JNIEnv *env, jclass cls, jlong handle, jlong fulltext, jint size)
{
    const SearchTerm *search = (const SearchTerm *)(intptr_t)handle;
    const unsigned char *text = (const unsigned char *)(intptr_t)fulltext;
    size_t n = (size_t)size;
    if (search->length == 0 || search->length != strlen(search->upper) || search->length > n) {
        return JNI_FALSE;
    }
    for (size_t start = 0; start + search->length <= n; start++) {
        if (start > 0 && is_word_char(text[start - 1])) {
            continue;
        }
        size_t i = 0;
        while (i < search->length && (text[start + i] == (unsigned char)search->lower[i]
                                      || text[start + i] == (unsigned char)search->upper[i])) {
            i++;
        }
        if (i == search->length && (start + i == n || !is_word_char(text[start + i]))) {
            return JNI_TRUE;
        }
    }
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_drarovan_base_platform_NativeSearchTerm_dispose(JNIEnv *env, jclass cls, jlong handle)
{
    SearchTerm *search = (SearchTerm *)(intptr_t)handle;
    free(search->lower);
    free(search->upper);
    free(search);
}

/* ---- PosixUtilities: the folder where child processes keep their POSIX resources ---- */

JNIEXPORT jstring JNICALL Java_com_drarovan_base_platform_PosixUtilities_initPosixResourceManagementNative(JNIEnv *env, jclass cls, jstring appName)
{
    const char *app = (*env)->GetStringUTFChars(env, appName, NULL);
    const char *tmp = getenv("TMPDIR");
    char path[4096];
    snprintf(path, sizeof(path), "%s/%s-posix-resources-%d", tmp != NULL && *tmp != '\0' ? tmp : "/tmp", app, (int)getuid());
    (*env)->ReleaseStringUTFChars(env, appName, app);
    return (*env)->NewStringUTF(env, path);
}

/*
 * The stand-in makes no POSIX resources of its own for child processes, so there is nothing in the
 * folder to release; the caller deletes the folder.
 */
JNIEXPORT void JNICALL Java_com_drarovan_base_platform_PosixUtilities_cleanUpSharedPosixResourcesNative(JNIEnv *env, jclass cls, jstring resourcePath)
{
}
