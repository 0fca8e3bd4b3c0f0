#!/bin/sh
# Builds the stand-in native libraries of stubs/native into target/native (see the top of each .c
# file). A run of the program or of tests that reach them needs -Djava.library.path=target/native.
set -e
cd "$(dirname "$0")/../.."
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/native
cc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" \
    -o target/native/libbase-platform.so stubs/native/base-platform.c -lrt
cc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" \
    -o target/native/libgraphics-core.so stubs/native/graphics-core.c -lm
