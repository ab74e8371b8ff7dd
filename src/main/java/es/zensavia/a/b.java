package es.zensavia.a;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class b {

    private String first;
    private String second;
    private File file;
    private String third;

    public final String a() {
        return first;
    }

    public final String b() {
        return second;
    }

    public final void a(String first) {
        this.first = first;
    }

    public final void b(String second) {
        this.second = second;
    }

    public final File c() {
        return file;
    }

    public final void a(File file) {
        this.file = file;
    }

    public final String d() {
        return third;
    }

    public final void c(String third) {
        this.third = third;
    }

    @Override
    public final String toString() {
        return stringOf(appendChar(appendSecond(appendThird(appendFourth(appendFifth(appendSixth(appendSeventh(appendEighth(new StringBuilder(b$b.T("")), first), b$b.T("")), second), b$b.T("")), third), b$b.T("")), stringOf2(file)), '}'));
    }

    // Decodes the packed call target (class, member name, descriptor) from data using key and links it.
    private static Object bootstrap(Object lookup, Object key, Object type, Object data) {
        boolean attempted = false;

        while (!attempted) {
            MethodHandle handle;
            try {
                attempted = true;

                int stateA = 0;
                int stateB = 0;
                int stateC = 0;
                int stateD = 0;
                int[] keyWords = new int[4];

                char[] keyChars;
                if (!(key instanceof char[])) {
                    keyChars = ((String) key).toCharArray();
                } else {
                    keyChars = (char[]) key;
                }

                keyWords[0] = keyChars[1] << 16 | keyChars[0];
                keyWords[1] = keyChars[3] << 16 | keyChars[2];
                keyWords[2] = keyChars[5] << 16 | keyChars[4];
                keyWords[3] = keyChars[7] << 16 | keyChars[6];

                char[] packed;
                if (!(data instanceof char[])) {
                    packed = ((String) data).toCharArray();
                } else {
                    packed = (char[]) data;
                }

                int length = packed.length;
                for (int index = 0; index < length; index++) {
                    if (index % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            stateB += stateA + (stateA << 6 ^ stateA >> 8) + (keyWords[round % 4] + round);
                            stateA += stateB + (stateB << 6 ^ stateB >> 8) + (keyWords[round % 4] + round);
                            stateD += stateC + (stateC << 6 ^ stateC >> 8) + (keyWords[round % 4] + round);
                            stateC += stateD + (stateD << 6 ^ stateD >> 8) + (keyWords[round % 4] + round);
                        }
                    }
                    switch (index % 8) {
                        case 0:
                            packed[index] = (char) (stateA >> 16 ^ packed[index]);
                            break;
                        case 1:
                            packed[index] = (char) (stateB ^ packed[index]);
                            break;
                        case 2:
                            packed[index] = (char) (stateC >> 16 ^ packed[index]);
                            break;
                        case 3:
                            packed[index] = (char) (stateD ^ packed[index]);
                            break;
                        case 4:
                            packed[index] = (char) (stateA >> 16 ^ packed[index]);
                            break;
                        case 5:
                            packed[index] = (char) (stateB ^ packed[index]);
                            break;
                        case 6:
                            packed[index] = (char) (stateC >> 16 ^ packed[index]);
                            break;
                        case 7:
                            packed[index] = (char) (stateD ^ packed[index]);
                            break;
                        default:
                            break;
                    }
                }

                Class<?> owner = Class.forName(new String(packed, 2, packed[1]));
                MethodHandle target;

                switch (packed[0]) {
                    case '\u00b8':
                        target = ((MethodHandles.Lookup) lookup).findStatic(owner,
                                new String(packed, packed[1] + 3, packed[packed[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(packed, packed[1] + packed[packed[1] + 2] + 3,
                                        packed.length - (packed[1] + packed[packed[1] + 2] + 3)), b.class.getClassLoader()));
                        break;

                    default:
                        target = ((MethodHandles.Lookup) lookup).findVirtual(owner,
                                new String(packed, packed[1] + 3, packed[packed[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(packed, packed[1] + packed[packed[1] + 2] + 3,
                                        packed.length - (packed[1] + packed[packed[1] + 2] + 3)), b.class.getClassLoader()));
                        break;
                }

                handle = target.asType((MethodType) type);
            } catch (Exception ignored) {
                continue;
            }

            return new ConstantCallSite(handle);
        }

        throw new BootstrapMethodError();
    }

    private static String stringOf(Object value) {
        Linkage linked = Linkage.cells.get(0);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0, null, error);
                }
            }

            return (String) ((CallSite)linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(1, MethodHandles.lookup().findStatic(b.class, "", bootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = Linkage.keep(1, null, Linkage.failure(error));
                } catch (LinkageError error) {
                    linked = Linkage.keep(1, null, error);
                }
            }
            return (MethodHandle)linked.get();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder appendChar(Object builder, char value) {
        Linkage linked = Linkage.cells.get(2);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendCharType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(2, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType appendCharType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, char.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder appendSecond(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(3);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(3, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType appendObjectType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder appendThird(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(4);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(4, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendFourth(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(5);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(5, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendFifth(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(6);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(6, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendSixth(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(7);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(7, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendSeventh(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(8);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(8, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendEighth(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(9);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(9, null, error);
                }
            }

            return (StringBuilder) ((CallSite)linked.get()).getTarget().invokeExact(builder, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringOf2(Object value) {
        Linkage linked = Linkage.cells.get(10);
        try {
            if (linked == null) {
                try {
                    linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(10, null, error);
                }
            }

            return (String) ((CallSite)linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(11);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        Object get() {
            if (error != null) throw error;
            return value;
        }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return (CallSite)made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke((Object)bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T) thrown; }
    }
}
