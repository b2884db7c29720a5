#!/usr/bin/env python3
"""Links the AARs' resources and the app's with Debian's aapt2.

Usage: resources.py TARGET_DIR APP_MAIN_DIR

TARGET_DIR/aars holds the AAR files. This unpacks each, puts its
classes.jar contents into TARGET_DIR/classes, prepares its res/ for aapt2 (macros
expanded, folders for API 30 and up left out, androidx.core's android:lStar made a
local attr), compiles every res/ and links them with APP_MAIN_DIR's manifest and
res/ into TARGET_DIR/resources.apk, writing R.java for the app and each library
package into TARGET_DIR/generated-sources/r."""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target, main = sys.argv[1], sys.argv[2]
aars, work = os.path.join(target, 'aars'), os.path.join(target, 'aapt')
classes, java = os.path.join(target, 'classes'), os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(work, ignore_errors=True)
for d in (work, classes, java):
    os.makedirs(d, exist_ok=True)


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def prepare(src, dst):
    """Copies res/ into dst, ready for aapt2."""
    macros = {}
    for folder in sorted(os.listdir(src)):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, name), encoding='utf-8').read()
            for key, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[key] = value.strip()
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = text.replace('<attr name="android:lStar"/>',
                                    '<attr name="android_lStar" format="float"/>')
            open(os.path.join(dst, folder, name), 'w', encoding='utf-8').write(text)


def aapt2(*args):
    subprocess.run(['aapt2', *args], check=True)


packages, zips = [], []
for aar in sorted(f[:-4] for f in os.listdir(aars) if f.endswith('.aar')):
    root = os.path.join(work, 'unpacked', aar)
    with zipfile.ZipFile(os.path.join(aars, aar + '.aar')) as z:
        z.extractall(root)
    jar = os.path.join(root, 'classes.jar')
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    res = os.path.join(root, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    manifest = open(os.path.join(root, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    prepare(res, os.path.join(work, aar, 'res'))
    zips.append(os.path.join(work, aar + '.zip'))
    aapt2('compile', '--dir', os.path.join(work, aar, 'res'), '-o', zips[-1])

app_zip = os.path.join(work, 'app.zip')
aapt2('compile', '--dir', os.path.join(main, 'res'), '-o', app_zip)
link = ['link', '-I', FRAMEWORK, '--manifest', os.path.join(main, 'AndroidManifest.xml'),
        '--auto-add-overlay', '--java', java, '-o', os.path.join(target, 'resources.apk'),
        '--extra-packages', ':'.join(packages)]
for z in zips + [app_zip]:
    link += ['-R', z]
aapt2(*link)
