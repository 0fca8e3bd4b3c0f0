/*
 * Stand-in for the native renderer "graphics-core" (libgraphics-core.so, Cairo and FreeType behind
 * JNI), which the program loads through Bitmap.loadNativeLibrary() and which is not part of the
 * sources. It DRAWS NOTHING: it takes the JNI calls of com.drarovan.graphics and
 * com.drarovan.graphics.cairo so that the painting code runs to its end. It keeps what the Java side
 * reads back: surfaces over the caller's pixel buffers with their sizes and strides, a context's
 * transformation, clip and current path as bounding boxes (for clip extents and hit tests), save and
 * restore, patterns, font faces, font options and scaled fonts with plain metrics (every character
 * 0.6 of the size wide, ascent 0.8 and descent 0.2 of the size). Strokes, fills, text and images leave
 * the pixels as they are; only Bitmap's pixel shift and convolution, which work on plain buffers,
 * are done for real.
 *
 * Built with stubs/native/build.sh into target/native/libgraphics-core.so; a run needs that folder
 * on java.library.path.
 */
#include <jni.h>

#include <float.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define HANDLE(p) ((jlong)(intptr_t)(p))
#define POINTER(type, h) ((type *)(intptr_t)(h))
#define CAIRO(name) Java_com_drarovan_graphics_cairo_##name

/* ---- Bitmap: pixel work on plain buffers ---- */

/* Moves a w by h area of 32-bit pixels by dx, dy; what falls outside the bitmap is dropped. */
JNIEXPORT void JNICALL Java_com_drarovan_graphics_Bitmap_shiftArea(JNIEnv *env, jclass cls, jobject buffer,
    jint dx, jint dy, jint w, jint h, jint width, jint height)
{
    uint32_t *pixels = (*env)->GetDirectBufferAddress(env, buffer);
    if (pixels == NULL) {
        return;
    }
    int x0 = dx < 0 ? -dx : 0, x1 = w + dx > width ? width - dx : w;
    if (x1 <= x0) {
        return;
    }
    size_t bytes = (size_t)(x1 - x0) * 4;
    /* Rows are copied in the order that leaves the source rows unread before they are written over. */
    for (int i = 0; i < h; i++) {
        int y = dy > 0 ? h - 1 - i : i;
        if (y + dy < 0 || y + dy >= height) {
            continue;
        }
        memmove(pixels + (size_t)(y + dy) * width + x0 + dx, pixels + (size_t)y * width + x0, bytes);
    }
}

/* Convolves an A8 buffer with a fixed-point kernel centred at (cx, cy); the sum (or the sum of absolute
 * values) is scaled by factor and clamped to a byte. */
JNIEXPORT void JNICALL Java_com_drarovan_graphics_Bitmap_convolute(JNIEnv *env, jclass cls, jobject source,
    jobject target, jint width, jint height, jint stride, jint kw, jint kh, jint shift, jshortArray kernel,
    jint mode, jint cx, jint cy, jfloat factor)
{
    uint8_t *src = (*env)->GetDirectBufferAddress(env, source);
    uint8_t *dst = (*env)->GetDirectBufferAddress(env, target);
    if (src == NULL || dst == NULL) {
        return;
    }
    jshort *k = (*env)->GetShortArrayElements(env, kernel, NULL);
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            long sum = 0;
            for (int j = 0; j < kh; j++) {
                for (int i = 0; i < kw; i++) {
                    int sx = x + i - cx, sy = y + j - cy;
                    if (sx >= 0 && sx < width && sy >= 0 && sy < height) {
                        sum += (long)k[j * kw + i] * src[(size_t)sy * stride + sx];
                    }
                }
            }
            if (mode == 1 && sum < 0) {
                sum = -sum;
            }
            double value = (double)sum / (double)(1 << shift) * factor;
            dst[(size_t)y * stride + x] = value < 0 ? 0 : value > 255 ? 255 : (uint8_t)value;
        }
    }
    (*env)->ReleaseShortArrayElements(env, kernel, k, JNI_ABORT);
}

/* ---- surfaces ---- */

typedef struct {
    void *pixels;
    int width, height, stride, format;
} Surface;

/* Formats by PixelFormat ordinal: ARGB32, RGB24_32 (4 bytes a pixel), A8 (rows padded to 4 bytes). */
JNIEXPORT jint JNICALL CAIRO(CairoBitmapSurface_strideForWidthNative)(JNIEnv *env, jclass cls, jint format, jint width)
{
    if (width < 0 || format < 0 || format > 2) {
        return -1;
    }
    return format == 2 ? (width + 3) & ~3 : width * 4;
}

JNIEXPORT jlong JNICALL CAIRO(CairoBitmapSurface_createForAddress)(JNIEnv *env, jclass cls, jlong address,
    jint width, jint height, jint stride, jint format)
{
    Surface *surface = calloc(1, sizeof(Surface));
    surface->pixels = POINTER(void, address);
    surface->width = width;
    surface->height = height;
    surface->stride = stride;
    surface->format = format;
    return HANDLE(surface);
}

JNIEXPORT void JNICALL CAIRO(CairoSurface_dispose)(JNIEnv *env, jclass cls, jlong surface)
{
    free(POINTER(Surface, surface));
}

/* ---- patterns and paths: kept only as handles ---- */

typedef struct {
    int kind; /* 0 linear, 1 radial, 2 mesh */
    int stops, patches;
} Pattern;

static jlong newPattern(int kind)
{
    Pattern *pattern = calloc(1, sizeof(Pattern));
    pattern->kind = kind;
    return HANDLE(pattern);
}

JNIEXPORT jlong JNICALL CAIRO(CairoGradientPattern_createLinearGradientPattern)(JNIEnv *env, jclass cls,
    jdouble x0, jdouble y0, jdouble x1, jdouble y1)
{
    return newPattern(0);
}

JNIEXPORT jlong JNICALL CAIRO(CairoGradientPattern_createRadialGradientPattern)(JNIEnv *env, jclass cls,
    jdouble x0, jdouble y0, jdouble r0, jdouble x1, jdouble y1, jdouble r1)
{
    return newPattern(1);
}

JNIEXPORT void JNICALL CAIRO(CairoGradientPattern_addColorStopRGB)(JNIEnv *env, jclass cls, jlong pattern,
    jdouble offset, jdouble r, jdouble g, jdouble b)
{
    POINTER(Pattern, pattern)->stops++;
}

JNIEXPORT void JNICALL CAIRO(CairoGradientPattern_addColorStopRGBA)(JNIEnv *env, jclass cls, jlong pattern,
    jdouble offset, jdouble r, jdouble g, jdouble b, jdouble a)
{
    POINTER(Pattern, pattern)->stops++;
}

JNIEXPORT jlong JNICALL CAIRO(CairoMeshPattern_createMeshPattern)(JNIEnv *env, jclass cls)
{
    return newPattern(2);
}

JNIEXPORT void JNICALL CAIRO(CairoMeshPattern_beginPatch)(JNIEnv *env, jclass cls, jlong pattern)
{
}

JNIEXPORT void JNICALL CAIRO(CairoMeshPattern_endPatch)(JNIEnv *env, jclass cls, jlong pattern)
{
    POINTER(Pattern, pattern)->patches++;
}

JNIEXPORT void JNICALL CAIRO(CairoMeshPattern_moveTo)(JNIEnv *env, jclass cls, jlong pattern, jdouble x, jdouble y)
{
}

JNIEXPORT void JNICALL CAIRO(CairoMeshPattern_lineTo)(JNIEnv *env, jclass cls, jlong pattern, jdouble x, jdouble y)
{
}

JNIEXPORT void JNICALL CAIRO(CairoMeshPattern_curveTo)(JNIEnv *env, jclass cls, jlong pattern, jdouble x1,
    jdouble y1, jdouble x2, jdouble y2, jdouble x3, jdouble y3)
{
}

JNIEXPORT void JNICALL CAIRO(CairoMeshPattern_setCornerColor)(JNIEnv *env, jclass cls, jlong pattern, jint corner,
    jdouble r, jdouble g, jdouble b, jdouble a)
{
}

JNIEXPORT void JNICALL CAIRO(CairoPattern_dispose)(JNIEnv *env, jclass cls, jlong pattern)
{
    free(POINTER(Pattern, pattern));
}

JNIEXPORT void JNICALL CAIRO(CairoPath_dispose)(JNIEnv *env, jclass cls, jlong path)
{
    free(POINTER(void, path));
}

/* ---- fonts: faces and scaled fonts with plain metrics ---- */

typedef struct {
    int fromFile;
} FontFace;

static FontFace toyFace;

typedef struct {
    double size;
} ScaledFont;

typedef struct {
    int antialias, hintMetrics, hintStyle, subPixelOrder;
} FontOptions;

#define ADVANCE 0.6
#define ASCENT 0.8
#define DESCENT 0.2

JNIEXPORT jlong JNICALL CAIRO(CairoGraphicsSystem_getToyFontFace)(JNIEnv *env, jclass cls)
{
    return HANDLE(&toyFace);
}

/* A face is made of a font file only when the file can be read; its glyphs are never read. */
JNIEXPORT jlong JNICALL CAIRO(freetype_CairoFreeTypeFontSystem_createFontFaceFromFile)(JNIEnv *env, jclass cls,
    jstring path)
{
    const char *name = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(name, "rb");
    (*env)->ReleaseStringUTFChars(env, path, name);
    if (file == NULL) {
        return 0;
    }
    fclose(file);
    FontFace *face = calloc(1, sizeof(FontFace));
    face->fromFile = 1;
    return HANDLE(face);
}

JNIEXPORT jlong JNICALL CAIRO(freetype_CairoFreeTypeFontSystem_createFontFaceFromData)(JNIEnv *env, jclass cls,
    jbyteArray data)
{
    if ((*env)->GetArrayLength(env, data) == 0) {
        return 0;
    }
    return HANDLE(calloc(1, sizeof(FontFace)));
}

JNIEXPORT void JNICALL CAIRO(CairoFontFace_destroyFont)(JNIEnv *env, jclass cls, jlong face)
{
    if (POINTER(FontFace, face) != &toyFace) {
        free(POINTER(FontFace, face));
    }
}

JNIEXPORT jlong JNICALL CAIRO(CairoScaledFont_create)(JNIEnv *env, jclass cls, jlong face, jlong options, jdouble size)
{
    ScaledFont *font = calloc(1, sizeof(ScaledFont));
    font->size = size;
    return HANDLE(font);
}

JNIEXPORT jobject JNICALL CAIRO(CairoScaledFont_getFontExtents)(JNIEnv *env, jclass cls, jlong handle)
{
    double size = POINTER(ScaledFont, handle)->size;
    jclass type = (*env)->FindClass(env, "com/drarovan/graphics/FontExtents");
    jmethodID init = (*env)->GetMethodID(env, type, "<init>", "(DDDDD)V");
    return (*env)->NewObject(env, type, init, size * ASCENT, size * DESCENT, size * (ASCENT + DESCENT),
        size * ADVANCE, 0.0);
}

JNIEXPORT jobject JNICALL CAIRO(CairoScaledFont_getTextExtents)(JNIEnv *env, jclass cls, jlong handle, jstring text)
{
    double size = POINTER(ScaledFont, handle)->size;
    double width = (*env)->GetStringLength(env, text) * size * ADVANCE;
    jclass type = (*env)->FindClass(env, "com/drarovan/graphics/TextExtents");
    jmethodID init = (*env)->GetMethodID(env, type, "<init>", "(DDDDDD)V");
    return (*env)->NewObject(env, type, init, 0.0, -size * ASCENT, width, size * (ASCENT + DESCENT), width, 0.0);
}

JNIEXPORT jlong JNICALL CAIRO(CairoFontOptions_createDefault)(JNIEnv *env, jclass cls)
{
    return HANDLE(calloc(1, sizeof(FontOptions)));
}

JNIEXPORT void JNICALL CAIRO(CairoFontOptions_destroy)(JNIEnv *env, jobject self, jlong options)
{
    free(POINTER(FontOptions, options));
}

#define OPTION(Name, field) \
    JNIEXPORT void JNICALL CAIRO(CairoFontOptions_set##Name)(JNIEnv *env, jobject self, jlong options, jint value) \
    { \
        POINTER(FontOptions, options)->field = value; \
    } \
    JNIEXPORT jint JNICALL CAIRO(CairoFontOptions_get##Name)(JNIEnv *env, jobject self, jlong options) \
    { \
        return POINTER(FontOptions, options)->field; \
    }

OPTION(AntialiasMode, antialias)
OPTION(HintMetrics, hintMetrics)
OPTION(HintStyle, hintStyle)
OPTION(SubPixelOrder, subPixelOrder)

/* ---- contexts: transformation, clip and path kept as boxes in device space ---- */

typedef struct {
    double x1, y1, x2, y2;
} Box;

typedef struct State {
    double tx, ty, sx, sy, lineWidth, fontSize;
    Box clip;
    struct State *saved;
} State;

typedef struct {
    Surface *surface;
    State *state;
    Box path;
    int hasPath, hasPoint;
    double cx, cy; /* the current point, in user space */
} Context;

static const Box NO_BOX = { DBL_MAX, DBL_MAX, -DBL_MAX, -DBL_MAX };

#define CONTEXT(h) POINTER(Context, h)

static void addPoint(Context *c, double x, double y)
{
    State *s = c->state;
    double dx = x * s->sx + s->tx, dy = y * s->sy + s->ty;
    if (!c->hasPath) {
        c->path = NO_BOX;
        c->hasPath = 1;
    }
    c->path.x1 = fmin(c->path.x1, dx);
    c->path.y1 = fmin(c->path.y1, dy);
    c->path.x2 = fmax(c->path.x2, dx);
    c->path.y2 = fmax(c->path.y2, dy);
}

static void pointTo(Context *c, double x, double y)
{
    addPoint(c, x, y);
    c->cx = x;
    c->cy = y;
    c->hasPoint = 1;
}

static void push(Context *c)
{
    State *copy = malloc(sizeof(State));
    *copy = *c->state;
    copy->saved = c->state;
    c->state = copy;
}

static void pop(Context *c)
{
    State *top = c->state;
    if (top->saved != NULL) {
        c->state = top->saved;
        free(top);
    }
}

static Box surfaceBox(Context *c)
{
    Box all = { 0, 0, c->surface->width, c->surface->height };
    return all;
}

JNIEXPORT jlong JNICALL CAIRO(CairoGraphicsOutput_create)(JNIEnv *env, jclass cls, jlong surface)
{
    Context *c = calloc(1, sizeof(Context));
    c->surface = POINTER(Surface, surface);
    c->state = calloc(1, sizeof(State));
    c->state->sx = c->state->sy = 1;
    c->state->lineWidth = 2;
    c->state->fontSize = 10;
    c->state->clip = surfaceBox(c);
    return HANDLE(c);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_destroy)(JNIEnv *env, jclass cls, jlong context)
{
    Context *c = CONTEXT(context);
    while (c->state->saved != NULL) {
        pop(c);
    }
    free(c->state);
    free(c);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_save)(JNIEnv *env, jclass cls, jlong context)
{
    push(CONTEXT(context));
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_restore)(JNIEnv *env, jclass cls, jlong context)
{
    pop(CONTEXT(context));
}

/* A group is drawn into the surface itself here, so it only saves and restores the state. */
JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_pushGroup)(JNIEnv *env, jclass cls, jlong context)
{
    push(CONTEXT(context));
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_popGroupToSource)(JNIEnv *env, jclass cls, jlong context)
{
    pop(CONTEXT(context));
}

static jdoubleArray doubles(JNIEnv *env, int n, const double *values)
{
    jdoubleArray array = (*env)->NewDoubleArray(env, n);
    (*env)->SetDoubleArrayRegion(env, array, 0, n, values);
    return array;
}

/* The clip in user space: x1, y1, x2, y2. */
JNIEXPORT jdoubleArray JNICALL CAIRO(CairoGraphicsOutput_getClipExtents)(JNIEnv *env, jclass cls, jlong context)
{
    State *s = CONTEXT(context)->state;
    double r[4] = { (s->clip.x1 - s->tx) / s->sx, (s->clip.y1 - s->ty) / s->sy, (s->clip.x2 - s->tx) / s->sx,
        (s->clip.y2 - s->ty) / s->sy };
    if (s->clip.x2 < s->clip.x1 || s->clip.y2 < s->clip.y1) {
        r[0] = r[1] = r[2] = r[3] = 0; /* nothing is left to draw into */
    }
    return doubles(env, 4, r);
}

/* Where the user space's origin lies on the surface. */
JNIEXPORT jdoubleArray JNICALL CAIRO(CairoGraphicsOutput_getDeviceOffset)(JNIEnv *env, jclass cls, jlong context)
{
    State *s = CONTEXT(context)->state;
    double r[2] = { s->tx, s->ty };
    return doubles(env, 2, r);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_translate)(JNIEnv *env, jclass cls, jlong context, jdouble dx, jdouble dy)
{
    State *s = CONTEXT(context)->state;
    s->tx += dx * s->sx;
    s->ty += dy * s->sy;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_scale)(JNIEnv *env, jclass cls, jlong context, jdouble x, jdouble y)
{
    State *s = CONTEXT(context)->state;
    s->sx *= x;
    s->sy *= y;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_setLineWidth)(JNIEnv *env, jclass cls, jlong context, jdouble width)
{
    CONTEXT(context)->state->lineWidth = width;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_clip)(JNIEnv *env, jclass cls, jlong context)
{
    Context *c = CONTEXT(context);
    Box *clip = &c->state->clip;
    Box path = c->hasPath ? c->path : NO_BOX;
    clip->x1 = fmax(clip->x1, path.x1);
    clip->y1 = fmax(clip->y1, path.y1);
    clip->x2 = fmin(clip->x2, path.x2);
    clip->y2 = fmin(clip->y2, path.y2);
    c->hasPath = c->hasPoint = 0;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_resetClip)(JNIEnv *env, jclass cls, jlong context)
{
    CONTEXT(context)->state->clip = surfaceBox(CONTEXT(context));
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_newPath)(JNIEnv *env, jclass cls, jlong context)
{
    CONTEXT(context)->hasPath = CONTEXT(context)->hasPoint = 0;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_moveTo)(JNIEnv *env, jclass cls, jlong context, jdouble x, jdouble y)
{
    pointTo(CONTEXT(context), x, y);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_lineTo)(JNIEnv *env, jclass cls, jlong context, jdouble x, jdouble y)
{
    pointTo(CONTEXT(context), x, y);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_relMoveTo)(JNIEnv *env, jclass cls, jlong context, jdouble dx, jdouble dy)
{
    Context *c = CONTEXT(context);
    pointTo(c, c->cx + dx, c->cy + dy);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_relLineTo)(JNIEnv *env, jclass cls, jlong context, jdouble dx, jdouble dy)
{
    Context *c = CONTEXT(context);
    pointTo(c, c->cx + dx, c->cy + dy);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_curveTo)(JNIEnv *env, jclass cls, jlong context, jdouble x1,
    jdouble y1, jdouble x2, jdouble y2, jdouble x3, jdouble y3)
{
    Context *c = CONTEXT(context);
    addPoint(c, x1, y1);
    addPoint(c, x2, y2);
    pointTo(c, x3, y3);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_relCurveTo)(JNIEnv *env, jclass cls, jlong context, jdouble dx1,
    jdouble dy1, jdouble dx2, jdouble dy2, jdouble dx3, jdouble dy3)
{
    Context *c = CONTEXT(context);
    double x = c->cx, y = c->cy;
    addPoint(c, x + dx1, y + dy1);
    addPoint(c, x + dx2, y + dy2);
    pointTo(c, x + dx3, y + dy3);
}

static void arcTo(Context *c, double cx, double cy, double radius, double angle2)
{
    addPoint(c, cx - radius, cy - radius);
    addPoint(c, cx + radius, cy + radius);
    pointTo(c, cx + radius * cos(angle2), cy + radius * sin(angle2));
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_arc)(JNIEnv *env, jclass cls, jlong context, jdouble cx, jdouble cy,
    jdouble radius, jdouble angle1, jdouble angle2)
{
    arcTo(CONTEXT(context), cx, cy, radius, angle2);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_arcNegative)(JNIEnv *env, jclass cls, jlong context, jdouble cx,
    jdouble cy, jdouble radius, jdouble angle1, jdouble angle2)
{
    arcTo(CONTEXT(context), cx, cy, radius, angle2);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_rectangle)(JNIEnv *env, jclass cls, jlong context, jdouble x,
    jdouble y, jdouble width, jdouble height)
{
    Context *c = CONTEXT(context);
    addPoint(c, x + width, y + height);
    pointTo(c, x, y);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_closePath)(JNIEnv *env, jclass cls, jlong context)
{
}

/* Filling and stroking use the path up (stroking with preserve keeps it); nothing is drawn. */
JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_fill)(JNIEnv *env, jclass cls, jlong context)
{
    CONTEXT(context)->hasPath = CONTEXT(context)->hasPoint = 0;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_stroke)(JNIEnv *env, jclass cls, jlong context)
{
    CONTEXT(context)->hasPath = CONTEXT(context)->hasPoint = 0;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_strokePreserve)(JNIEnv *env, jclass cls, jlong context)
{
}

static jboolean inPath(Context *c, double x, double y, double margin)
{
    State *s = c->state;
    double dx = x * s->sx + s->tx, dy = y * s->sy + s->ty;
    return c->hasPath && dx >= c->path.x1 - margin && dx <= c->path.x2 + margin && dy >= c->path.y1 - margin
        && dy <= c->path.y2 + margin;
}

/* Hit tests against the path's bounding box. */
JNIEXPORT jboolean JNICALL CAIRO(CairoGraphicsOutput_inFill)(JNIEnv *env, jclass cls, jlong context, jdouble x, jdouble y)
{
    return inPath(CONTEXT(context), x, y, 0);
}

JNIEXPORT jboolean JNICALL CAIRO(CairoGraphicsOutput_inStroke)(JNIEnv *env, jclass cls, jlong context, jdouble x, jdouble y)
{
    return inPath(CONTEXT(context), x, y, CONTEXT(context)->state->lineWidth / 2);
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_setScaledFont)(JNIEnv *env, jclass cls, jlong context, jlong font)
{
    CONTEXT(context)->state->fontSize = POINTER(ScaledFont, font)->size;
}

/* Text moves the current point by its plain advance. */
JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_showText)(JNIEnv *env, jclass cls, jlong context, jstring text)
{
    Context *c = CONTEXT(context);
    c->cx += (*env)->GetStringLength(env, text) * c->state->fontSize * ADVANCE;
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_drawTextNative)(JNIEnv *env, jclass cls, jlong context, jdouble x,
    jdouble y, jstring text, jdouble r, jdouble g, jdouble b, jdouble a, jint align)
{
}

JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_drawTextPathNative)(JNIEnv *env, jclass cls, jlong context,
    jdouble x, jdouble y, jstring text, jdouble r, jdouble g, jdouble b, jdouble a, jboolean outlined, jint align)
{
}

/* Settings that only change how pixels would be drawn. */
#define IGNORED(name, ...) \
    JNIEXPORT void JNICALL CAIRO(CairoGraphicsOutput_##name)(JNIEnv *env, jclass cls, jlong context, ##__VA_ARGS__) \
    { \
    }

IGNORED(flush)
IGNORED(clear)
IGNORED(setHint, jfloat key, jfloat value)
IGNORED(setTolerance, jdouble tolerance)
IGNORED(setSourceRgba, jdouble r, jdouble g, jdouble b, jdouble a)
IGNORED(setSourcePattern, jlong pattern)
IGNORED(setSourceSurface, jlong surface, jdouble x, jdouble y, jint filter)
IGNORED(setMiterLimit, jdouble limit)
IGNORED(setOpacity, jdouble opacity)
IGNORED(setDashOffset, jdouble offset)
IGNORED(setDash, jdoubleArray dashes, jdouble phase)
IGNORED(setFillRule, jint rule)
IGNORED(setOperator, jint op)
IGNORED(setLineJoin, jint join)
IGNORED(setLineCap, jint cap)
IGNORED(setExtend, jint extend)
IGNORED(setAntialias, jint quality)
IGNORED(setFontFace, jlong face)
IGNORED(paint, jdouble alpha)
